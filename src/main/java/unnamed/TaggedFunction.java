package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.Lifecycle;
import kotlin.ExceptionsKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import android.os.Build;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Each tag selects one case below, and that case casts first, second and the argument to fixed
 * types. A tag must always be built with the values its case expects, or the cast fails.
 */
public final class TaggedFunction implements Function1 {
   public final byte tag;
   public final Object first;
   public final Object second;

   public TaggedFunction(Object first, Object second, byte tag) {
      this.tag = tag;
      this.first = first;
      this.second = second;
   }

   /**
    * This constructor always uses tag 11. The scope is not stored. Case 11 reads first as a
    * State and second as a MutableState.
    */
   public TaggedFunction(HostScope scope, Observer p, MutableState state) {
      this.tag = 11;
      this.first = p;
      this.second = state;
   }

   @Override
   public final Object invoke(Object arg) {
      // Case 6 keeps this default of 3 when the haptic type's ordinal is 0.
      int feedback = 3;
      Object result = null;
      boolean defaultFlag = true;
      switch(this.tag) {
         case 0:
         {
            TouchState touchState = (TouchState)this.first;
            TouchSource source = (TouchSource)this.second;
            MotionEvent event = (MotionEvent)arg;
            // Action code 0 is ACTION_DOWN. Only the down event's result sets whether the gesture
            // is dispatched. Later events still reach the handler, but their result is ignored.
            if (event.getActionMasked() == 0) {
               if (((Boolean) ((TouchHandler) source.handler()).handle(event)).booleanValue()) {
                  touchState.result = DispatchMode.Dispatching;
               } else {
                  touchState.result = DispatchMode.NotDispatching;
               }
            } else {
               ((TouchHandler) source.handler()).handle(event);
            }

            return Unit.INSTANCE;
         }
         case 1:
         {
            Dispatcher dispatcher = (Dispatcher)this.first;
            Consumer consumer = (Consumer)this.second;
            // Dispatch always happens first. The consumer is optional and only runs after
            // dispatch.
            dispatcher.dispatch(arg);
            if (consumer != null) {
               consumer.accept(arg);
            }

            return Unit.INSTANCE;
         }
         case 2:
         {
            ChannelState channelState = (ChannelState)this.first;
            Throwable error = (Throwable)this.second;
            final Throwable cause = (Throwable)arg;
            Object lock = channelState.lock;
            // The error and the ShutDown update are written under the channel's lock, so they are
            // set together.
            synchronized(lock) {
               if (error != null) {
                  if (cause != null) {
                     // A cancellation cause is never attached. Any other cause is added as
                     // suppressed to the stored error. With no error, the stored error is null and
                     // the cause is dropped.
                     Throwable suppressed = cause instanceof CancellationException ? null : cause;
                     if (suppressed != null) {
                        ExceptionsKt.addSuppressed(error, suppressed);
                     }
                  }
               } else {
                  error = null;
               }

               channelState.error = error;
               channelState.channel.update(null, RunState.ShutDown);
               return Unit.INSTANCE;
            }
         }
         case 3:
         {
            final Session session = (Session)this.first;
            Emitter emitter = (Emitter)this.second;
            final List list = (List)arg;
            list.getClass();
            String found = null;
            // The first entry with a non-null account name wins, and later entries are not read.
            // An empty list emits nothing.
            for (Entry entry : (List<Entry>) list) {
               String name = entry.account.name();
               if (name != null) {
                  found = name;
                  break;
               }
            }

            // Emits only when the name differs from the session's current name, so an unchanged
            // name is not emitted again.
            if (found != null && !found.equals(session.currentName())) {
               emitter.emit(found);
            }

            return Unit.INSTANCE;
         }
         case 4:
         {
            final ScrollState scrollState = (ScrollState)this.first;
            Decay decay = (Decay)this.second;
            final DragDelta dragDelta = (DragDelta)arg;
            // reverseDirection flips the sign. The offset is cut to the single axis chosen by the
            // decay's orientation before scrolling.
            float sign = dragDelta.reverseDirection ? -1.0F : 1.0F;
            long offset = dragDelta.offset;
            scrollState.scroll(1, Offsets.toOffset(sign, decay.orientation == Orientation.Horizontal ? Offsets.axisOf(offset, 0.0F, 1) : Offsets.axisOf(offset, 0.0F, 2)));
            return Unit.INSTANCE;
         }
         case 5:
         {
            final ViewerController controller = (ViewerController)this.first;
            final View view = (View)this.second;
            ((DisposableEffectScope)arg).getClass();
            // The callbacks and the stream job are set before refreshState runs, so the refresh
            // sees them.
            controller.state.onStart = new ControllerCallback(controller, (byte)2);
            controller.state.onStop = new ControllerListener(controller, (byte)11);
            controller.streamJob = BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControllerJob(controller, (byte) 1));
            ViewerController.refreshState(controller);
            view.setKeepScreenOn(true);
            return new TaggedDisposable(view, controller, (byte)5);
         }
         case 6:
         {
            final View view = (View)this.first;
            final State settings = (State) this.second;
            HapticType hapticType = (HapticType)arg;
            hapticType.getClass();
            // When haptics are off in settings, no feedback is performed at all.
            if (((ViewerState) settings.getValue()).hapticsEnabled) {
               int ordinal = hapticType.ordinal();
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        // Any ordinal other than 0, 1 or 2 is unreachable.
                        throw new NoWhenBranchMatchedException();
                     }
                     // The value 12 is passed only on API 30 and later. Older versions get 1
                     // instead.
                     feedback = Build.VERSION.SDK_INT >= 30 ? 12 : 1;
                  } else {
                     feedback = 0;
                  }
               }

               view.performHapticFeedback(feedback);
            }
            result = Unit.INSTANCE;
            return result;
         }
         case 7:
         {
            final CoroutineScope scope = (CoroutineScope)this.first;
            MessageHost target = (MessageHost)this.second;
            AudioStatus status = (AudioStatus)arg;
            status.getClass();
            int ordinal = status.ordinal();
            String message;
            // Only ordinals 0 and 1 have a message. Anything else is unreachable.
            if (ordinal != 0) {
               if (ordinal != 1) {
                  throw new NoWhenBranchMatchedException();
               }
               message = "Another app is playing, so Mac sound is off";
            } else {
               message = "Headphones disconnected, so Mac sound is off";
            }

            RemoteConnectionScreens.launchCopyAction(scope, target, message);
            result = Unit.INSTANCE;
            return result;
         }
         case 8:
         {
            final Point point = (Point)this.first;
            PaintSpec spec = (PaintSpec)this.second;
            Canvas.drawPoint((Canvas)arg, point, 0, 0, spec.paint, 4);
            return Unit.INSTANCE;
         }
         case 9:
         {
            final List list = (List) this.first;
            PendingSet pendingSet = (PendingSet) this.second;
            final Throwable error = (Throwable)arg;
            // A non-null error fails every deferred in the list. Otherwise every deferred
            // completes with Unit. Removal from the pending set comes after all of them are
            // completed.
            if (error != null) {
               final Iterator iterator = list.iterator();

               while(iterator.hasNext()) {
                  final DeferredValue deferred = (DeferredValue)iterator.next();
                  deferred.completeExceptionally(error);
               }
            } else {
               final Iterator iterator = list.iterator();

               while(iterator.hasNext()) {
                  final DeferredValue deferred = (DeferredValue)iterator.next();
                  deferred.complete(Unit.INSTANCE);
               }
            }

            // Removal happens under the set's lock. The list itself is not changed.
            synchronized(pendingSet.lock) {
               pendingSet.pending.removeAll(list);
            }
            return Unit.INSTANCE;
         }
         case 10:
         {
            final HashMap map = (HashMap)this.first;
            final CameraContext cameraContext = (CameraContext)this.second;
            final Key key = (Key)arg;
            key.getClass();
            // A key missing from the map fails with "Required value was null." In that case the
            // result stays null.
            final Object entry = map.get(key);
            if (entry != null) {
               final Pair2 pair = (Pair2)entry;
               result = key.create(cameraContext, pair.first, pair.second);
               result.getClass();
            } else {
               Preconditions.fail("Required value was null.");
            }

            return result;
         }
         case 11:
         {
            final State scaleState = (State)this.first;
            MutableState sizeState = (MutableState)this.second;
            final PackedSize size = (PackedSize)arg;
            final float scale = ((Number) scaleState.getValue()).floatValue();
            // Width is held in the high 32 bits and height in the low 32 bits, both as float bits.
            // Example: 100×50 at scale 2 becomes 200×100.
            float width = Float.intBitsToFloat((int)(size.packedValue >> 32)) * scale;
            float height = Float.intBitsToFloat((int)(size.packedValue & 4294967295L)) * scale;
            // State is written only when a scaled side changes. A NaN side never compares equal,
            // so it is written every time.
            if (Float.intBitsToFloat((int)(((PackedSize) sizeState.getValue()).packedValue >> 32)) != width || Float.intBitsToFloat((int)(((PackedSize) sizeState.getValue()).packedValue & 4294967295L)) != height) {
               // The height bits are masked so that sign extension cannot overwrite the width in
               // the high half.
               long packed = (long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
               sizeState.setValue(new PackedSize(packed));
            }

            return Unit.INSTANCE;
         }
         case 12:
         {
            final TextMeasurer measurer = (TextMeasurer)this.first;
            StableKey key = (StableKey)this.second;
            MeasureScope scope = (MeasureScope)arg;
            final TextLayout layout = measurer.measure(scope.owner.getSize(), scope.owner.getLayoutDirection(), scope);
            // The text is measured once here. The tag 13 painter reuses that layout and reads the
            // color at draw time.
            TaggedFunction painter = new TaggedFunction(layout, key, (byte) 13);
            return scope.layout(new ProvideBlock(painter, (byte)15));
         }
         case 13:
         {
            final TextLayout layout = (TextLayout)this.first;
            StableKey key = (StableKey)this.second;
            final DrawContext drawContext = (DrawContext)arg;
            TextPainter.paint(drawContext, layout, ((ColorUtils) key.key.get()).value);
            return Unit.INSTANCE;
         }
         case 14:
         {
            final MutableState state = (MutableState)this.first;
            InteractionSource interactionSource = (InteractionSource)this.second;
            final DrawScope drawScope = (DrawScope)arg;
            return new TaggedDisposable(state, interactionSource, (byte)6);
         }
         case 15:
         {
            final ValueProvider onClose = (ValueProvider)this.first;
            ValueProvider shouldClose = (ValueProvider)this.second;
            final Resource resource = (Resource)arg;
            // onClose always runs first. The resource is then closed unless shouldClose returns
            // false. A null shouldClose means close.
            onClose.provide();
            if (shouldClose != null ? ((Boolean) shouldClose.provide()).booleanValue() : defaultFlag) {
               resource.close();
            }

            return Unit.INSTANCE;
         }
         case 16:
         {
            final CoroutineScope scope = (CoroutineScope)this.first;
            final Holder holder = (Holder)this.second;
            final DrawScope drawScope = (DrawScope)arg;
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new HolderJob(holder, null));
            return new EmptyResult((byte)3);
         }
         case 17:
         {
            final Holder holder = (Holder)this.first;
            final Holder child = (Holder)this.second;
            final DrawScope drawScope = (DrawScope)arg;
            // The child is added before the disposable is returned. That disposable holds the same
            // holder and child.
            holder.children.add(child);
            return new TaggedDisposable(holder, child, (byte)7);
         }
         case 18:
         {
            final Holder holder = (Holder)this.first;
            final Handle handle = (Handle)this.second;
            final DrawScope drawScope = (DrawScope)arg;
            return new TaggedDisposable(holder, handle, (byte)8);
         }
         case 19:
         {
            final Holder holder = (Holder)this.first;
            final Observer observer = (Observer)this.second;
            final DrawScope drawScope = (DrawScope)arg;
            // The observer is added before the disposable is returned. That disposable holds the
            // same holder and observer.
            holder.observers.add(observer);
            return new TaggedDisposable(holder, observer, (byte)9);
         }
         case 20:
         {
            final Accumulator accumulator = (Accumulator)this.first;
            final Function1 handler = (Function1)this.second;
            ((Long)arg).getClass();
            // The amount is reset to zero before the handler runs. Anything added during the
            // handler is kept for the next call. The Long argument is only null-checked.
            float pending = accumulator.pending;
            accumulator.pending = 0.0F;
            handler.invoke(pending);
            return Unit.INSTANCE;
         }
         case 21:
         {
            Registry registry = (Registry)this.first;
            Token token = (Token)this.second;
            Throwable error = (Throwable)arg;
            // The token is removed under the registry's lock whether or not an error is given.
            synchronized(registry.lock) {
               registry.tokens.remove(token);
            }
            return Unit.INSTANCE;
         }
         case 22:
         {
            OwnerNode ownerNode = (OwnerNode)this.first;
            View view = (View)this.second;
            DrawScope drawScope = (DrawScope)arg;
            ownerNode.attach(view);
            return new TaggedDisposable(ownerNode, view, (byte)10);
         }
         default:
         {
            Drawer drawer = (Drawer)this.first;
            CompositionContent content = (CompositionContent)this.second;
            final AttachEvent event = (AttachEvent)arg;
            // A detached drawer ignores attach events. The content is stored before any
            // registration.
            if (!drawer.detached) {
               LifecycleHolder owner = event.lifecycleOwner();
               View view = event.view;
               final Lifecycle lifecycle = owner.lifecycle();
               drawer.content = content;
               if (drawer.registry == null) {
                  // The observer must be registered on the view's own thread
                  if (!Intrinsics.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                     // Off the view's looper, registration is posted to the view, so the registry
                     // stays null until that task runs.
                     view.post(new LifecycleAttachTask(drawer, lifecycle, (byte) 1));
                  } else {
                     drawer.registry = lifecycle;
                     lifecycle.addObserver(drawer);
                  }
               } else if (lifecycle.getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
                  Dispatcher dispatcher = drawer.dispatcher;
                  ContentBlock block = new ContentBlock(drawer, event, content, (byte)14);
                  dispatcher.enqueue(new CompositionContent(-1723985096, true, block));
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
