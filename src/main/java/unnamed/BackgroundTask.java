/*
 * Runs one of two jobs, chosen by the type byte that each constructor fixes. The three Object
 * fields hold that constructor's arguments and are cast back in run. Type 0 finds a transport
 * backend by the event's backend name, decorates the event data with it, and hands a PersistEvent
 * to the context's onFailure executor. Type 1 moves the image request's progress to the
 * input-construction stage and fills a RequestBuilder from the context, the metadata label, the
 * cached system language tags, the source and an owner address. It then attaches the builder to
 * the request and passes the request to the dispatcher.
 */
package unnamed;

import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Arrays;
import java.util.Locale;
import java.util.logging.Logger;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run: 0 from the transport constructor, 1 from the image constructor;
     * the constructors set no other value.
     */
    public final byte type;
    /**
     * Hold the constructor arguments in order; run casts them to the types its branch expects, so
     * they must agree with type.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public BackgroundTask(TransportContext scheduler, TransportEvent event, EventInternal data) {
        this.type = (byte) 0;
        this.first = scheduler;
        this.second = event;
        this.third = data;
    }

    public BackgroundTask(ImageContext context, ImageRequest request, String source) {
        this.type = (byte) 1;
        this.first = context;
        this.second = request;
        this.third = source;
    }

    @Override
    public final void run() {
        ImageContext self;

        switch (type) {
            case 0: {
                TransportContext context;
                TransportEvent event;
                EventInternal data;

                context = (TransportContext) first;
                event = (TransportEvent) second;
                String backendName = event.backendName;
                data = (EventInternal) third;

                Logger logger = TransportContext.logger;

                try {
                    // Backends are keyed by the name carried on the event; a null result means
                    // nothing is registered under that name.
                    TransportBackend backend = context.channel.get(backendName);

                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        new IllegalArgumentException(message);
                    } else {
                        data = backend.decorate(data);
                        // PersistEvent gets the decorated data, not the data passed to the
                        // constructor.
                        context.onFailure.execute(new PersistEvent(context, event, data, (byte) 7));
                    }
                } catch (Exception e) {
                    // Exceptions from the lookup, the decoration or handing off the follow-up task
                    // are logged here and not rethrown.
                    logger.warning("Error scheduling event " + e.getMessage());
                }

                break;
            }
            case 1: {
                Stage stage;
                Progress progress;

                self = (ImageContext) first;
                ImageRequest request = (ImageRequest) second;
                String sourceIp = (String) third;

                // The stage is set on the request's progress before the builder is made;
                // request.progress and progress.metadata must be a Progress and a Metadata, or the
                // casts fail.
                stage = Stage.INPUT_IMAGE_CONSTRUCTION;

                progress = (Progress) request.progress;
                progress.stage = stage;

                Metadata metadata = (Metadata) progress.metadata;
                String desc;

                // A missing metadata object, a null label and an empty label all give the
                // description NA.
                if (metadata != null) {
                    desc = metadata.label;

                    if (desc == null || desc.isEmpty()) {
                        desc = "NA";
                    }
                } else {
                    desc = "NA";
                }

                RequestBuilder builder = new RequestBuilder(0);
                builder.appName = self.appName;
                builder.appVersion = self.appVersion;

                // the system language tags are collected once and cached
                ArrayBackedList languages;
                // Locking on the ImageContext class lets only one task at a time check and fill
                // the shared cache.
                synchronized (ImageContext.class) {
                    languages = ImageContext.cachedLanguages;
                    if (languages == null) {
                        LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
                        LocaleListCompat holder = new LocaleListCompat(new LocaleListPlatformWrapper(locales));
                        Object[] items = new Object[4];
                        int index = 0;
                        int count = 0;
                        while (index < holder.impl.locales.size()) {
                            Locale locale = holder.impl.locales.get(index);
                            String tag = locale.toLanguageTag();
                            int newCount = count + 1;
                            int length = items.length;
                            // grow the array by about half when it is full
                            if (length < newCount) {
                                // New capacity is the old length plus half plus one, so a full
                                // array of 4 grows to 7, then to 11.
                                int newCapacity = length + (length >> 1) + 1;
                                if (newCapacity < newCount) {
                                    int highestOneBit = Integer.highestOneBit(count);
                                    newCapacity = highestOneBit + highestOneBit;
                                }
                                // If that sum overflows int and turns negative, the capacity is
                                // capped at Integer.MAX_VALUE.
                                if (newCapacity < 0) {
                                    newCapacity = Integer.MAX_VALUE;
                                }
                                items = Arrays.copyOf(items, newCapacity);
                            }
                            items[count] = tag;
                            index++;
                            count = newCount;
                        }
                        // With no locales the shared empty list is used; otherwise the list covers
                        // the first count slots of items.
                        if (count == 0) {
                            languages = ArrayBackedList.EMPTY;
                        } else {
                            languages = new ArrayBackedList(count, items);
                        }
                        ImageContext.cachedLanguages = languages;
                    }
                }

                builder.languages = languages;
                builder.enabled = true;
                builder.description = desc;
                builder.source = sourceIp;

                String ownerIp;

                // The owner address comes from the lookup's result when the lookup succeeded, else
                // from the fallback supplier.
                if (self.lookup.isSuccessful()) {
                    ownerIp = (String) self.lookup.getResult();
                } else {
                    ownerIp = self.fallback.get();
                }

                builder.owner = ownerIp;
                builder.level = 10;
                builder.options = self.options;

                request.builder = builder;
                self.dispatcher.dispatch(request);

                break;
            }
        }
    }
}
