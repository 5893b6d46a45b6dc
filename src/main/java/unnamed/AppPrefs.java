/*
 * Loads one of two stores from Android shared preferences into a MutableStateFlow and writes
 * changes back. With kind 1 it holds a Settings value built from separate keys, and with any other
 * kind a list of PairedMac entries parsed from one JSON string. The constructor repairs stored
 * values, falling back to defaults for anything missing or malformed, so the flow starts with a
 * complete value. The three public mutators are synchronized on the instance; each builds a new
 * value from the current one, publishes it to the flow and saves it with an asynchronous apply.
 * updateSettings fits only a kind 1 instance and the host methods fit only the other kind, since
 * each casts the flow's value to its own type.
 */
package unnamed;

import android.content.SharedPreferences;

import app.tactile.android.TactileApp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** Persists either the app settings (kind 1) or the paired-Mac list, as JSON, in shared preferences. */
public final class AppPrefs {

    /**
     * Either the settings file or the host-list file, chosen by kind in the constructor; every
     * later write goes back to this same file.
     */
    public final SharedPreferences prefs;

    /**
     * Holds a Settings for kind 1 and a List of PairedMac otherwise; the methods here replace the
     * value whole rather than mutating it.
     */
    public final MutableStateFlow state;
    /**
     * Read-only view over state, so observers can collect changes without being able to set the
     * value.
     */
    public final StateFlow stateView;

    /**
     * kind 1 selects the settings store; every other byte value selects the paired-host list.
     */
    public AppPrefs(TactileApp app, byte kind) {
        switch (kind) {
            case 1: {
                this.prefs = app.getSharedPreferences("tactile.settings", 0);
                boolean onboardingDone = prefs.getBoolean("onboardingDone", false);
                InputMode defaultMode;
                try {
                    // getString returns null when the key is absent, and valueOf then throws just
                    // as it does for an unknown name, so both cases land in the catch and give
                    // TOUCH.
                    defaultMode = InputMode.valueOf(prefs.getString("defaultMode", null));
                } catch (Throwable e) {
                    defaultMode = InputMode.TOUCH;
                }
                // Quality is stored by its key field rather than its enum name, so it is matched
                // against each entry's key; a null or unknown key matches nothing.
                String qualityKey = prefs.getString("quality", null);
                Iterator qualities = StreamQuality.ENTRIES.iterator();
                StreamQuality quality = null;
                while (true) {
                    if (!qualities.hasNext()) {
                        break;
                    }
                    Object candidate = qualities.next();
                    if (((StreamQuality) candidate).key.equals(qualityKey)) {
                        quality = (StreamQuality) candidate;

                        break;
                    }
                }

                if (quality == null) {
                    quality = StreamQuality.AUTO;  // default AUTO if no match found
                }

                // Only 30 survives as stored; any other value falls back to 60, so a stored 45 or
                // 120 reads back as 60.
                int storedFps = prefs.getInt("fps", 60);
                int fps = 60;
                if (storedFps == 30) {
                    fps = 30;
                }

                boolean haptics = prefs.getBoolean("haptics", true);
                boolean statsHud = prefs.getBoolean("statsHud", false);
                ScrollDirection scrollDirection;
                try {
                    scrollDirection = ScrollDirection.valueOf(prefs.getString("scrollDirection", null));
                } catch (Throwable e) {
                    scrollDirection = ScrollDirection.NATURAL;
                }

                // Clamped so out-of-range stored values cannot reach the settings: 3.0 becomes
                // 2.5, 0.2 becomes 0.5, and 1.2 stays as it is.
                float trackpadSpeed = RangesKt.coerceIn(prefs.getFloat("trackpadSpeed", 1.0f), 0.5f, 2.5f);
                // Pill positions are taken as stored with no clamping; the defaults apply only
                // when a key is absent.
                float pillX = prefs.getFloat("pillX", 0.5f);
                float pillY = prefs.getFloat("pillY", 0.9f);
                float pillLandscapeX = prefs.getFloat("pillLandscapeX", 0.97f);
                float pillLandscapeY = prefs.getFloat("pillLandscapeY", 0.5f);
                boolean pillCollapsed = prefs.getBoolean("pillCollapsed", false);
                // Unlike quality, the preset is stored by enum name() and compared with areEqual,
                // which accepts null, so a missing key matches nothing and gives STANDARD.
                String presetName = prefs.getString("extendPreset", null);
                Iterator presets = ExtendPreset.ENTRIES.iterator();
                Object matchedPreset = null;
                while (true) {
                    if (!presets.hasNext()) {
                        matchedPreset = null;
                        break;
                    }
                    Object candidate = presets.next();
                    if (Intrinsics.areEqual(((ExtendPreset) candidate).name(), presetName)) {
                        matchedPreset = candidate;
                        break;
                    }
                }

                ExtendPreset extendPreset = (matchedPreset == null) ? ExtendPreset.STANDARD : ((ExtendPreset) matchedPreset);
                // The side is written through key() in updateSettings and parsed back here with
                // fromKey; a null result falls back to DEFAULT.
                DisplaySide extendSide = DisplaySide.fromKey(prefs.getString("extendSide", null));
                if (extendSide == null) {
                    extendSide = DisplaySide.DEFAULT;
                }

                boolean macSound = prefs.getBoolean("macSound", true);
                // All sixteen values are passed positionally, so their order must follow the
                // Settings constructor.
                MutableStateFlow settingsState = StateFlowKt.MutableStateFlow(new Settings(onboardingDone, defaultMode, quality, fps, haptics, statsHud, scrollDirection, trackpadSpeed, pillX, pillY, pillLandscapeX, pillLandscapeY, pillCollapsed, extendPreset, extendSide, macSound));
                this.state = settingsState;
                this.stateView = FlowKt.asStateFlow(settingsState);
                return;
            }
            default: {
                // The whole list lives under one key as a JSON array string, with an empty array
                // used when the key is absent.
                SharedPreferences preferences = this.prefs = app.getSharedPreferences("tactile.macs", 0);
                List macs;
                try {
                    String json = preferences.getString("macs", "[]");
                    // A top level that is not a JsonArray fails this cast, which the catch below
                    // handles.
                    JsonArray array = (JsonArray) Json.Default.parseToJsonElement(json != null ? json : "[]");
                    ArrayList parsedMacs = new ArrayList();
                    macs = parsedMacs;
                    for (JsonElement element : array) {
                        // Elements that are not objects, or objects without a hostId string, yield
                        // a null mac and are skipped, so one bad entry drops only itself.
                        JsonObject entry = element instanceof JsonObject ? (JsonObject) element : null;
                        PairedMac mac;
                        String hostId;
                        if (entry != null && (hostId = JsonFields.getString(entry, "hostId")) != null) {
                            String name = JsonFields.getString(entry, "name");
                            if (name == null) {
                                name = "Mac";
                            }
                            String model = JsonFields.getString(entry, "model");
                            Object addressesValue = entry.get("addresses");
                            JsonArray addressArray = addressesValue instanceof JsonArray ? (JsonArray) addressesValue : null;
                            List addresses;
                            if (addressArray != null) {
                                ArrayList parsedAddresses = new ArrayList();
                                for (JsonElement item : addressArray) {
                                    JsonPrimitive primitive = item instanceof JsonPrimitive ? (JsonPrimitive) item : null;
                                    // Address items that are not primitives, or that are null, are
                                    // dropped, so the list may be shorter than the stored array.
                                    String address = (primitive != null && !(primitive instanceof JsonNull)) ? primitive.getContent() : null;
                                    if (address != null) {
                                        parsedAddresses.add(address);
                                    }
                                }
                                addresses = parsedAddresses;
                            } else {
                                // A missing or non-array "addresses" value gives an empty list.
                                addresses = java.util.Collections.emptyList();
                            }
                            // Port falls back to 47800 when missing, not numeric or outside the int range
                            Object portValue = entry.get("port");
                            JsonPrimitive portPrimitive = portValue instanceof JsonPrimitive ? (JsonPrimitive) portValue : null;
                            int port = 47800;
                            if (portPrimitive != null) {
                                Long parsedPort;
                                try {
                                    parsedPort = JsonElementKt.getLong(portPrimitive);
                                } catch (NumberFormatException e) {
                                    parsedPort = null;
                                }
                                // The range check keeps the narrowing cast from wrapping: a stored
                                // 70000 passes and is kept, while 3000000000 lies above the int
                                // maximum and leaves port at 47800.
                                if (parsedPort != null && -2147483648L <= parsedPort && parsedPort <= 2147483647L) {
                                    port = (int) (long) parsedPort;
                                }
                            }
                            Object pairedAtValue = entry.get("pairedAt");
                            JsonPrimitive pairedAtPrimitive = pairedAtValue instanceof JsonPrimitive ? (JsonPrimitive) pairedAtValue : null;
                            // Timestamps fall back to 0 when missing or not parseable as a long;
                            // no range check is needed because the target is already a long.
                            long pairedAt = 0L;
                            if (pairedAtPrimitive != null) {
                                Long parsedPairedAt;
                                try {
                                    parsedPairedAt = JsonElementKt.getLong(pairedAtPrimitive);
                                } catch (NumberFormatException e) {
                                    parsedPairedAt = null;
                                }
                                if (parsedPairedAt != null) {
                                    pairedAt = parsedPairedAt;
                                }
                            }
                            Object lastConnectedValue = entry.get("lastConnectedAt");
                            JsonPrimitive lastConnectedPrimitive = lastConnectedValue instanceof JsonPrimitive ? (JsonPrimitive) lastConnectedValue : null;
                            long lastConnectedAt = 0L;
                            if (lastConnectedPrimitive != null) {
                                Long parsedLastConnected;
                                try {
                                    parsedLastConnected = JsonElementKt.getLong(lastConnectedPrimitive);
                                } catch (NumberFormatException e) {
                                    parsedLastConnected = null;
                                }
                                if (parsedLastConnected != null) {
                                    lastConnectedAt = parsedLastConnected;
                                }
                            }
                            mac = new PairedMac(hostId, name, model, addresses, port, pairedAt, lastConnectedAt);
                        } else {
                            mac = null;
                        }
                        if (mac != null) {
                            parsedMacs.add(mac);
                        }
                    }
                } catch (Throwable e) {
                    // Any failure while parsing, including a top level that is not an array,
                    // discards even the entries already parsed and leaves the list empty.
                    macs = java.util.Collections.emptyList();
                }
                // Whichever list results, parsed or empty, becomes the starting value, so state is
                // set on every path.
                MutableStateFlow macsState = StateFlowKt.MutableStateFlow(macs);
                this.state = macsState;
                this.stateView = FlowKt.asStateFlow(macsState);
            }
        }
    }

    /** Applies transform to the settings (kind 1) and saves every field. */
    public final synchronized void updateSettings(Function1 transform) {
        // transform receives the current Settings and must return the full replacement; it runs
        // while the instance lock is held.
        Settings s = (Settings) transform.invoke(this.state.getValue());
        // The flow is updated before persisting, so observers see the change at once while apply
        // writes the file in the background.
        this.state.setValue(s);
        // Every field is written each time, not only the changed ones, in the form the constructor
        // reads back: quality by key, extendSide by key(), the other enums by name(). A round trip
        // therefore restores the same values.
        prefs.edit().putBoolean("onboardingDone", s.onboardingDone).putString("defaultMode", s.defaultMode.name())
                .putString("quality", s.quality.key).putInt("fps", s.fps).putBoolean("haptics", s.haptics)
                .putBoolean("statsHud", s.statsHud).putString("scrollDirection", s.scrollDirection.name())
                .putFloat("trackpadSpeed", s.trackpadSpeed).putFloat("pillX", s.pillX).putFloat("pillY", s.pillY)
                .putFloat("pillLandscapeX", s.pillLandscapeX).putFloat("pillLandscapeY", s.pillLandscapeY)
                .putBoolean("pillCollapsed", s.pillCollapsed).putString("extendPreset", s.extendPreset.name())
                .putString("extendSide", s.extendSide.key()).putBoolean("macSound", s.macSound).apply();
    }

    /**
     * Records a session with host (paired Macs list): a new Mac is added as paired now, a known
     * one keeps its pairing time; addresses are merged, newest first, and lastConnectedAt is now.
     */
    public final synchronized void rememberMac(HostInfo host, List<String> addresses, long now) {
        ArrayList<PairedMac> macs = new ArrayList<>();
        PairedMac known = null;
        // Matching uses normalized hostIds; every matching entry is left out of the copy, and if
        // more than one matches, known ends up as the last of them.
        for (Object item : (List) this.state.getValue()) {
            PairedMac mac = (PairedMac) item;
            if (Hosts.normalize(mac.hostId).equals(Hosts.normalize(host.hostId))) {
                known = mac;
            } else {
                macs.add(mac);
            }
        }
        LinkedHashSet<String> merged = new LinkedHashSet<>();
        // Insertion order sets priority: the host's current address first, then the supplied
        // addresses, then the stored ones, with duplicates kept at their first position. For
        // example, address a, supplied [b, a] and stored [c, b] give [a, b, c].
        merged.add(host.address);
        merged.addAll(addresses);
        if (known != null) {
            merged.addAll(known.addresses);
        }
        // The refreshed entry goes to index 0, so the most recent session comes first; name,
        // model, port and the hostId as given come from host, replacing the stored ones.
        macs.add(0, new PairedMac(host.hostId, host.name, host.model, new ArrayList<>(merged), host.port,
                known != null ? known.pairedAt : now, now));
        saveMacs(macs);
    }

    /** Removes the Mac with this host id from the paired list. */
    public final synchronized void forgetMac(String hostId) {
        // Every entry whose normalized hostId matches is dropped; with no match the list is saved
        // unchanged.
        ArrayList<PairedMac> macs = new ArrayList<>();
        for (Object item : (List) this.state.getValue()) {
            if (!Hosts.normalize(((PairedMac) item).hostId).equals(Hosts.normalize(hostId))) {
                macs.add((PairedMac) item);
            }
        }
        saveMacs(macs);
    }

    /**
     * Serializes the whole list as a JSON array with the same keys the constructor parses, stores
     * it under macs, then publishes the list to the flow. The list passed in becomes the flow
     * value itself, so both callers hand over a freshly built copy.
     */
    private void saveMacs(List<PairedMac> macs) {
        ArrayList<JsonElement> array = new ArrayList<>();
        for (PairedMac mac : macs) {
            LinkedHashMap<String, JsonElement> entry = new LinkedHashMap<>();
            entry.put("hostId", JsonElementKt.JsonPrimitive(mac.hostId));
            entry.put("name", JsonElementKt.JsonPrimitive(mac.name));
            entry.put("model", JsonElementKt.JsonPrimitive(mac.model));
            ArrayList<JsonElement> addresses = new ArrayList<>();
            for (String address : mac.addresses) {
                addresses.add(JsonElementKt.JsonPrimitive(address));
            }
            entry.put("addresses", new JsonArray(addresses));
            entry.put("port", JsonElementKt.JsonPrimitive(mac.port));
            entry.put("pairedAt", JsonElementKt.JsonPrimitive(mac.pairedAt));
            entry.put("lastConnectedAt", JsonElementKt.JsonPrimitive(mac.lastConnectedAt));
            array.add(new JsonObject(entry));
        }
        // apply commits in the background; the flow is updated right after without waiting for the
        // write.
        prefs.edit().putString("macs", new JsonArray(array).toString()).apply();
        this.state.setValue(macs);
    }
}
