package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;

import java.util.Arrays;
import java.util.concurrent.Executor;

/**
 * Dispatches on tag like TaggedFunction, with four slots. Each case casts the slots to fixed
 * types, so the tag must match the values passed in.
 */
public final class CameraTask implements ValueProvider {
   public final byte tag;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public CameraTask(Object o, Object o1, Object o2, Object o3, byte b) {
      this.tag = b;
      this.first = o;
      this.second = o1;
      this.third = o2;
      this.fourth = o3;
   }

   /**
    * Tag 6 falls to the default case. onHidden goes in the second slot, and scope and config go in
    * the third and fourth, which is how the default case reads them.
    */
   public CameraTask(SheetController controller, CoroutineScope scope, BottomSheetConfig config, ValueProvider onHidden) {
      this.tag = 6;
      this.first = controller;
      this.third = scope;
      this.fourth = config;
      this.second = onHidden;
   }

   @Override
   public final Object provide() {
      byte b = this.tag;
      Unit unit = Unit.INSTANCE;
      Object secondValue = this.second;
      Object fourthValue = this.fourth;
      Object thirdValue = this.third;
      Object firstValue = this.first;

      switch(b) {
         case 0:
            ((Registrar)firstValue).register((ValueProvider)secondValue, (Options)thirdValue, (Scope)fourthValue);
            return unit;
         case 1:
         {
            Context context = (Context)firstValue;
            CameraConfig config = (CameraConfig)secondValue;
            CameraComponents components = (CameraComponents)thirdValue;
            FrameReader reader = (FrameReader)fourthValue;
            // Elapsed nanoseconds are divided by 1e6 to get milliseconds. For example, 2,500,000
            // ns logs as "2.500 ms".
            Trace.beginSection("CameraFactoryAdapter#appComponent");
            long startTimeNanos = SystemClock.elapsedRealtimeNanos();
            CameraPipe pipe = (CameraPipe) ((StateRef)components.pipeRef).getValue();
            Settings settings = (Settings)components.settings;
            Provider provider = (Provider)components.provider;
            pipe.getClass();
            settings.getClass();
            AdapterBuilder builder = new AdapterBuilder();
            builder.context = context;
            builder.config = config;
            builder.pipe = pipe;
            builder.reader = reader;
            builder.settings = settings;
            builder.provider = provider;
            CameraFactoryAdapter adapter = new CameraFactoryAdapter(builder);
            // Timing is formatted and logged only when the tag is loggable at DEBUG level (3).
            if (LogUtil.isLoggable("CXCP", 3)) {
               double elapsedMillis = (SystemClock.elapsedRealtimeNanos() - startTimeNanos) / 1E06;
               String elapsed = String.format(null, "%.3f ms", Arrays.copyOf(new Object[]{Double.valueOf(elapsedMillis)}, 1));
               Log.d("CXCP", "Created CameraFactoryAdapter in ".concat(elapsed));
            }

            Trace.endSection();
            return adapter;
         }
         case 2:
         {
            CameraComponent component = (CameraComponent)firstValue;
            Context context = (Context)secondValue;
            CameraConfig config = (CameraConfig)thirdValue;
            Config pipeConfig = (Config)fourthValue;
            CameraPipe pipe;
            try {
               // The section is ended in finally, so a failure while building the pipe still
               // closes the trace section.
               Trace.beginSection("Create CameraPipe");
               long startTimeNanos = SystemClock.elapsedRealtimeNanos();
               // The pipe is built with the application context, not with the context that was
               // passed in.
               Context appContext = ContextUtils.applicationContext(context);
               appContext.getClass();
               Executor executor = config.executor;
               ExecutorAdapter executorAdapter = new ExecutorAdapter(executor);
               Wrapper wrapper = new Wrapper(executorAdapter, 119);
               FrameReader reader = component.reader;
               CameraStateDispatcher dispatcher = (CameraStateDispatcher)reader.cameraSource;
               FrameReader metadata = (FrameReader)reader.metadata;
               CameraWiring wiring = new CameraWiring(dispatcher, metadata, pipeConfig);
               pipe = PipeFactory.create(new PipeBuilder(appContext, wrapper, wiring));
               if (LogUtil.isLoggable("CXCP", 3)) {
                  double elapsedMillis = (SystemClock.elapsedRealtimeNanos() - startTimeNanos) / 1E06;
                  String message = String.format(null, "%.3f ms", Arrays.copyOf(new Object[]{Double.valueOf(elapsedMillis)}, 1));
                  Log.d("CXCP", "Created CameraPipe in ".concat(message));
               }
            } finally {
               Trace.endSection();
            }

            return pipe;
         }
         case 3:
            PairingScreens.submitAddress((Function1)firstValue, (Function1)secondValue, (MutableState)thirdValue, (MutableState)fourthValue);
            return unit;
         case 4:
         {
            Float progress = (Float)firstValue;
            ProgressHolder holder = (ProgressHolder)secondValue;
            Float max = (Float)thirdValue;
            ProgressState state = (ProgressState)fourthValue;
            // The animation is rebuilt only when progress or max changes. A change shows the
            // holder and resets started to false and ready to true.
            if (!progress.equals(holder.progress) || !max.equals(holder.max)) {
               holder.progress = progress;
               holder.max = max;
               AnimationSpec spec = Easing.DEFAULT;
               holder.animation = new ProgressAnimation(state, spec, progress, max, null);
               holder.visibility.state.setValue(Boolean.TRUE);
               holder.started = false;
               holder.ready = true;
            }

            return unit;
         }
         case 5:
         {
            SheetController controller = (SheetController)firstValue;
            AnimationSpecBox expandSpec = (AnimationSpecBox)secondValue;
            AnimationSpecBox collapseSpec = (AnimationSpecBox)thirdValue;
            AnimationSpecBox hideSpec = (AnimationSpecBox)fourthValue;
            controller.expandDelay = expandSpec;
            controller.collapseDelay = collapseSpec;
            controller.hideDelay = hideSpec;
            return unit;
         }
         default:
         {
            SheetController controller = (SheetController)firstValue;
            CoroutineScope scope = (CoroutineScope)thirdValue;
            BottomSheetConfig config = (BottomSheetConfig)fourthValue;
            ValueProvider onHidden = (ValueProvider)secondValue;
            // An expanded sheet that can be partially expanded collapses instead of hiding
            if ((SheetValue)((ValueRef) controller.sheetState.currentValue).getValue() == SheetValue.Expanded) {
               AnchorSet anchors = controller.sheetState.anchors();
               SheetValue partial = SheetValue.PartiallyExpanded;
               if (anchors.positions.containsKey(partial)) {
                  // Partial expansion launches both jobs and returns early. onHidden is not
                  // attached on this path.
                  BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExpandAction(config, null, (byte) 11));
                  BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetAction(controller, null, (byte)0));
                  return unit;
               }
            }

            // onHidden is tied to completion of the hide job.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetAction(controller, null, (byte)1)).invokeOnCompletion(new CompletionCallback(onHidden, (byte)1));
            return unit;
         }
      }
   }
}
