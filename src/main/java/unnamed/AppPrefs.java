package unnamed;

import android.content.SharedPreferences;

import app.tactile.android.TactileApp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Persists either the app settings (kind 1) or the paired-Mac list, as JSON, in shared preferences. */
public final class AppPrefs {

    public final SharedPreferences prefs;

    public final iv2 state;
    public final kb2 stateView;

    public AppPrefs(TactileApp app, byte kind) {
        switch (kind) {
            case 1: {
                this.prefs = app.getSharedPreferences("tactile.settings", 0);
                boolean onboardingDone = prefs.getBoolean("onboardingDone", false);
                InputMode defaultMode;
                try {
                    // Enum.valueOf throws on a null or unknown name, so both a missing key and an
                    // outdated stored value fall back to TOUCH.
                    defaultMode = InputMode.valueOf(prefs.getString("defaultMode", null));
                } catch (Throwable e) {
                    defaultMode = InputMode.TOUCH;
                }
                String qualityKey = prefs.getString("quality", null);
                Iterator qualities = StreamQuality.ENTRIES.iterator();
                StreamQuality quality = null;
                while (true) {
                    if (!qualities.hasNext()) {
                        break;
                    }
                    Object candidate = qualities.next();
                    // Quality is matched on its key field rather than the enum name. A missing
                    // preference gives a null key, which matches nothing and yields AUTO.
                    if (((StreamQuality) candidate).key.equals(qualityKey)) {
                        quality = (StreamQuality) candidate;

                        break;
                    }
                }

                if (quality == null) {
                    quality = StreamQuality.AUTO;  // default AUTO if no match found
                }

                // Only 30 is honoured. Any other stored value, such as 45 or 120, becomes 60.
                int storedFps = prefs.getInt("fps", 60);
                int fps = 60;
                if (storedFps == 30) {
                    fps = 30;
                }

                boolean haptics = prefs.getBoolean("haptics", true);
                boolean statsHud = prefs.getBoolean("statsHud", false);
                ScrollDirection scrollDirection;
                try {
                    // A missing or unrecognised direction falls back to NATURAL, just as the input
                    // mode does.
                    scrollDirection = ScrollDirection.valueOf(prefs.getString("scrollDirection", null));
                } catch (Throwable e) {
                    scrollDirection = ScrollDirection.NATURAL;
                }

                float trackpadSpeed = v84.c(prefs.getFloat("trackpadSpeed", 1.0f), 0.5f, 2.5f);
                float pillX = prefs.getFloat("pillX", 0.5f);
                float pillY = prefs.getFloat("pillY", 0.9f);
                float pillLandscapeX = prefs.getFloat("pillLandscapeX", 0.97f);
                float pillLandscapeY = prefs.getFloat("pillLandscapeY", 0.5f);
                boolean pillCollapsed = prefs.getBoolean("pillCollapsed", false);
                String presetName = prefs.getString("extendPreset", null);
                Iterator presets = ExtendPreset.ENTRIES.iterator();
                Object matchedPreset = null;
                while (true) {
                    if (!presets.hasNext()) {
                        matchedPreset = null;
                        break;
                    }
                    Object candidate = presets.next();
                    // Preset is matched on the enum name. The first match wins, and no match
                    // yields STANDARD.
                    if (j81.d(((ExtendPreset) candidate).name(), presetName)) {
                        matchedPreset = candidate;
                        break;
                    }
                }

                ExtendPreset extendPreset = (matchedPreset == null) ? ExtendPreset.STANDARD : ((ExtendPreset) matchedPreset);
                ExtendSide extendSide = ExtendSides.fromKey(prefs.getString("extendSide", null));
                if (extendSide == null) {
                    extendSide = ExtendSide.DEFAULT;
                }

                boolean macSound = prefs.getBoolean("macSound", true);
                // Arguments are positional, so this order must match the Settings constructor.
                iv2 settingsState = e54.a(new Settings(onboardingDone, defaultMode, quality, fps, haptics, statsHud, scrollDirection, trackpadSpeed, pillX, pillY, pillLandscapeX, pillLandscapeY, pillCollapsed, extendPreset, extendSide, macSound));
                this.state = settingsState;
                this.stateView = new kb2(settingsState);
                // Returning here keeps execution from falling into the default branch, which would
                // assign the final fields a second time.
                return;
            }
            default: {
                // Every kind other than 1 loads the paired-Mac list.
                SharedPreferences preferences = this.prefs = app.getSharedPreferences("tactile.macs", 0);
                List macs;
                try {
                    String json = preferences.getString("macs", "[]");
                    // A top level that is not a q91 fails this cast, which the catch below
                    // handles.
                    q91 array = (q91) o91.c.a(json != null ? json : "[]");
                    ArrayList parsedMacs = new ArrayList();
                    macs = parsedMacs;
                    for (ba1 element : (List<ba1>) array.T) {
                        na1 entry = element instanceof na1 ? (na1) element : null;
                        PairedMac mac;
                        String hostId;
                        // Entries that are not objects or lack a string hostId are skipped without
                        // affecting the other entries.
                        if (entry != null && (hostId = getStringField(entry, "hostId")) != null) {
                            String name = getStringField(entry, "name");
                            if (name == null) {
                                // A missing name shows as "Mac". A missing model stays null.
                                name = "Mac";
                            }
                            String model = getStringField(entry, "model");
                            Object addressesValue = entry.get("addresses");
                            q91 addressArray = addressesValue instanceof q91 ? (q91) addressesValue : null;
                            List addresses;
                            if (addressArray != null) {
                                ArrayList parsedAddresses = new ArrayList();
                                for (ba1 item : (List<ba1>) addressArray.T) {
                                    ra1 primitive = item instanceof ra1 ? (ra1) item : null;
                                    // Address items that are not ra1, or that are ka1, are
                                    // dropped, so the list may be shorter than the stored array.
                                    String address = (primitive != null && !(primitive instanceof ka1)) ? primitive.b() : null;
                                    if (address != null) {
                                        parsedAddresses.add(address);
                                    }
                                }
                                addresses = parsedAddresses;
                            } else {
                                // A missing or non-array "addresses" value gives ol0.T.
                                addresses = (List) ol0.T;
                            }
                            // Port falls back to 47800 when missing, not numeric or outside the int range
                            Object portValue = entry.get("port");
                            ra1 portPrimitive = portValue instanceof ra1 ? (ra1) portValue : null;
                            int port = 47800;
                            if (portPrimitive != null) {
                                Long parsedPort;
                                try {
                                    parsedPort = ca1.c(portPrimitive);
                                } catch (z91 e) {
                                    parsedPort = null;
                                }
                                // This range check must come before the narrowing cast. Without
                                // it, a stored 4294967296 would wrap to port 0 instead of falling
                                // back to 47800.
                                if (parsedPort != null && -2147483648L <= parsedPort && parsedPort <= 2147483647L) {
                                    port = (int) (long) parsedPort;
                                }
                            }
                            Object pairedAtValue = entry.get("pairedAt");
                            ra1 pairedAtPrimitive = pairedAtValue instanceof ra1 ? (ra1) pairedAtValue : null;
                            // Zero when absent or unparsable. No range check is needed because the
                            // field is a long.
                            long pairedAt = 0L;
                            if (pairedAtPrimitive != null) {
                                Long parsedPairedAt;
                                try {
                                    parsedPairedAt = ca1.c(pairedAtPrimitive);
                                } catch (z91 e) {
                                    parsedPairedAt = null;
                                }
                                if (parsedPairedAt != null) {
                                    pairedAt = parsedPairedAt;
                                }
                            }
                            Object lastConnectedValue = entry.get("lastConnectedAt");
                            ra1 lastConnectedPrimitive = lastConnectedValue instanceof ra1 ? (ra1) lastConnectedValue : null;
                            // Zero when absent or unparsable, like pairedAt.
                            long lastConnectedAt = 0L;
                            if (lastConnectedPrimitive != null) {
                                Long parsedLastConnected;
                                try {
                                    parsedLastConnected = ca1.c(lastConnectedPrimitive);
                                } catch (z91 e) {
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
                    // discards even the entries already parsed and leaves the list as ol0.T.
                    macs = (List) ol0.T;
                }
                iv2 macsState = e54.a(macs);
                this.state = macsState;
                this.stateView = new kb2(macsState);
            }
        }
    }

    public ve getSettingsPlaceholder_unused() {
        return null;
    }
}
