/*
 * Turns one JSON text record from the server into a typed message object. parse requires a
 * top-level JSON object and reads its string field t. It dispatches on t with a switch over the
 * hash code plus an equals check, and builds the matching message. Missing optional fields get
 * fixed defaults or stay null. Malformed entries inside the app and display lists are skipped
 * instead of failing the whole record. A missing or unknown t gives an UnhandledMessage. Every
 * throwable, including JSON syntax errors and HostException, leaves through rethrow unchanged and
 * unwrapped.
 */
package unnamed;

import java.util.ArrayList;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class ServerMessageParser {

   /**
    * Singleton instance; parse and JSON are static, so the instance holds no state.
    */
   public static final ServerMessageParser INSTANCE = new ServerMessageParser();
   // Records are parsed as trees, so the default configuration is all the parser needs.
   public static final Json JSON = Json.Default;

   public static ServerMessage parse(String text) {
      try {
         // Malformed JSON throws here, and the exception reaches the caller unchanged through the
         // catch below.
         JsonElement element = ServerMessageParser.JSON.parseToJsonElement(text);
         JsonObject record;
         if (element instanceof JsonObject) {
            record = (JsonObject) element;
         } else {
            record = null;
         }
         if (record == null) {
            // A top-level array, primitive or JSON null is rejected with a HostException.
            throw new HostException("record is not a JSON object", null);
         }
         String type = JsonFields.getString(record, "t");
         // When t is missing, dispatch is skipped and the result is UnhandledMessage(null).
         if (type != null) {
            // A shared empty iterable, so a missing list, or one that is not an array, loops zero
            // times instead of failing.
            Iterable empty = java.util.Collections.emptyList();
            // Each case checks equals again because different strings can share a hash code; if
            // equals fails, the case breaks out to UnhandledMessage.
            switch (type.hashCode()) {
               case -1600397930:
                  if (!type.equals("clipboard")) {
                     break;
                  }
                  // text may be null; no default is applied.
                  return new ClipboardMessage(JsonFields.getString(record, "text"));
               case -1349119146: {
                  if (!type.equals("cursor")) {
                     break;
                  }
                  Double x = JsonFields.getDouble(record, "x");
                  Double y = JsonFields.getDouble(record, "y");
                  // Each missing coordinate defaults to 0.0 on its own.
                  return new CursorMessage(x != null ? x.doubleValue() : 0.0D, y != null ? y.doubleValue() : 0.0D);
               }
               case -1039690024: {
                  if (!type.equals("notice")) {
                     break;
                  }
                  String level = JsonFields.getString(record, "level");
                  if (level == null) {
                     level = "info";
                  }
                  String code = JsonFields.getString(record, "code");
                  if (code == null) {
                     code = "";
                  }
                  // level and code fall back to fixed defaults, while msg may stay null.
                  return new NoticeMessage(level, code, JsonFields.getString(record, "msg"));
               }
               case -646523949:
                  if (!type.equals("auth_ok")) {
                     break;
                  }
                  // token and proof are both passed to Base64Codec.decode, even when a field is
                  // absent.
                  return new AuthOkMessage(Base64Codec.decode(JsonFields.getString(record, "token")), Base64Codec.decode(JsonFields.getString(record, "proof")));
               case 98030:
                  if (!type.equals("bye")) {
                     break;
                  }
                  return new ReasonMessage(JsonFields.getString(record, "reason"));
               case 3000946: {
                  if (!type.equals("apps")) {
                     break;
                  }
                  Object listValue = record.get("list");
                  Iterable listArray;
                  if (listValue instanceof JsonArray) {
                     // A list value that is not a JSON array is treated the same as a missing
                     // list.
                     listArray = (JsonArray) listValue;
                  } else {
                     listArray = null;
                  }
                  Iterable appNodes = listArray != null ? listArray : empty;
                  ArrayList<AppInfo> apps = new ArrayList<>();
                  for (JsonElement node : (Iterable<JsonElement>) appNodes) {
                     JsonObject appObject;
                     if (node instanceof JsonObject) {
                        appObject = (JsonObject) node;
                     } else {
                        appObject = null;
                     }
                     Long pid;
                     AppInfo app;
                     // Entries that are not objects or that have no numeric pid are dropped, and
                     // the loop continues with the next entry.
                     if (appObject != null && (pid = JsonFields.getLong(appObject, "pid")) != null) {
                        // The long pid is cast to int by truncation, so values outside the int
                        // range wrap around.
                        int processId = (int) pid.longValue();
                        String name = JsonFields.getString(appObject, "name");
                        if (name == null) {
                           name = "App";
                        }
                        String bundle = JsonFields.getString(appObject, "bundle");
                        Boolean active = JsonFields.getBoolean(appObject, "active");
                        // active and hidden default to false; bundle and icon may stay null.
                        boolean isActive = active != null ? active.booleanValue() : false;
                        Boolean hidden = JsonFields.getBoolean(appObject, "hidden");
                        boolean isHidden = hidden != null ? hidden.booleanValue() : false;
                        String icon = JsonFields.getString(appObject, "icon");
                        app = new AppInfo(processId, name, bundle, isActive, isHidden, icon);
                     } else {
                        app = null;
                     }
                     if (app != null) {
                        apps.add(app);
                     }
                  }
                  return new AppsMessage(apps);
               }
               case 3446776: {
                  if (!type.equals("pong")) {
                     break;
                  }
                  Long firstTime = JsonFields.getLong(record, "t1");
                  Long secondTime = JsonFields.getLong(record, "t2");
                  // Each missing timestamp defaults to 0 on its own; for example, t1=5 with no t2
                  // gives PongMessage(5, 0).
                  return new PongMessage(firstTime != null ? firstTime.longValue() : 0L, secondTime != null ? secondTime.longValue() : 0L);
               }
               case 96784904:
                  if (!type.equals("error")) {
                     break;
                  }
                  return new ErrorMessage(JsonFields.getString(record, "code"), JsonFields.getString(record, "msg"));
               case 109757585: {
                  if (!type.equals("state")) {
                     break;
                  }
                  Object displaysValue = record.get("displays");
                  Iterable displaysArray;
                  if (displaysValue instanceof JsonArray) {
                     displaysArray = (JsonArray) displaysValue;
                  } else {
                     displaysArray = null;
                  }
                  Iterable displayNodes = displaysArray != null ? displaysArray : empty;
                  ArrayList<DisplayInfo> displays = new ArrayList<>();
                  for (JsonElement node : (Iterable<JsonElement>) displayNodes) {
                     JsonObject displayObject;
                     if (node instanceof JsonObject) {
                        displayObject = (JsonObject) node;
                     } else {
                        displayObject = null;
                     }
                     // Entries missing an id or either dimension are skipped.
                     DisplayInfo display;
                     if (displayObject != null) {
                        Long id = JsonFields.getLong(displayObject, "id");
                        if (id != null) {
                           long displayId = id;
                           String name = JsonFields.getString(displayObject, "name");
                           if (name == null) {
                              // A display without a name gets a label from its id; for example, id
                              // 2 gives Display 2.
                              name = "Display " + displayId;
                           }
                           Double width = JsonFields.getDouble(displayObject, "w");
                           if (width != null) {
                              double widthValue = width;
                              Double height = JsonFields.getDouble(displayObject, "h");
                              if (height != null) {
                                 double heightValue = height;
                                 Double scale = JsonFields.getDouble(displayObject, "scale");
                                 // scale defaults to 1.0, and main and virtual default to false.
                                 double scaleValue = scale != null ? scale.doubleValue() : 1.0D;
                                 Boolean main = JsonFields.getBoolean(displayObject, "main");
                                 boolean isMain = main != null ? main.booleanValue() : false;
                                 Boolean virtual = JsonFields.getBoolean(displayObject, "virtual");
                                 boolean isVirtual = virtual != null ? virtual.booleanValue() : false;
                                 String side = JsonFields.getString(displayObject, "side");
                                 // side may be null and is passed to DisplaySide.fromKey as it is.
                                 DisplaySide displaySide = DisplaySide.fromKey(side);
                                 display = new DisplayInfo(displayId, name, widthValue, heightValue, scaleValue, isMain, isVirtual, displaySide);
                              } else {
                                 display = null;
                              }
                           } else {
                              display = null;
                           }
                        } else {
                           display = null;
                        }
                     } else {
                        display = null;
                     }
                     if (display != null) {
                        displays.add(display);
                     }
                  }
                  // The selected display stays null when absent, while input and capture default
                  // to true.
                  Long selectedDisplay = JsonFields.getLong(record, "display");
                  Boolean input = JsonFields.getBoolean(record, "input");
                  boolean inputEnabled = input != null ? input.booleanValue() : true;
                  Boolean capture = JsonFields.getBoolean(record, "capture");
                  boolean captureEnabled = capture != null ? capture.booleanValue() : true;
                  Object licenseValue = record.get("license");
                  JsonObject licenseObject;
                  if (licenseValue instanceof JsonObject) {
                     licenseObject = (JsonObject) licenseValue;
                  } else {
                     licenseObject = null;
                  }
                  LicenseInfo license;
                  if (licenseObject != null) {
                     String status = JsonFields.getString(licenseObject, "status");
                     // A license object without a status counts as trial. daysLeft is truncated to
                     // int, or stays null when missing; a missing license object gives a null
                     // license.
                     String licenseStatus = status == null ? "trial" : status;
                     Long days = JsonFields.getLong(licenseObject, "daysLeft");
                     Integer daysLeft = days != null ? Integer.valueOf((int) days.longValue()) : null;
                     license = new LicenseInfo(licenseStatus, daysLeft);
                  } else {
                     license = null;
                  }
                  // These three flags and the extended value are passed through as nullable values
                  // with no defaults.
                  Boolean keepAwake = JsonFields.getBoolean(record, "keepAwake");
                  Boolean canExtend = JsonFields.getBoolean(record, "canExtend");
                  Long extended = JsonFields.getLong(record, "extended");
                  Boolean canAudio = JsonFields.getBoolean(record, "canAudio");
                  return new StateMessage(displays, selectedDisplay, inputEnabled, captureEnabled, license, keepAwake, canExtend, extended, canAudio);
               }
               case 1460468565: {
                  if (!type.equals("auth_fail")) {
                     break;
                  }
                  String reason = JsonFields.getString(record, "reason");
                  if (reason == null) {
                     // A missing reason becomes unknown, while msg may stay null.
                     reason = "unknown";
                  }
                  return new AuthFailMessage(reason, JsonFields.getString(record, "msg"));
               }
               case 1460975020:
                  if (!type.equals("auth_wait")) {
                     break;
                  }
                  // auth_wait has no fields, so one shared instance is returned each time.
                  return AuthWaitMessage.INSTANCE;
               default:
                  break;
            }
         }
         // Reached when t is missing, when t is an unknown type, or when t shares a hash code with
         // a known type but is a different string.
         return new UnhandledMessage(type);
      } catch (Throwable thrown) {
         // Rethrows the original throwable, checked or unchecked, without wrapping it in a
         // RuntimeException.
         throw rethrow(thrown);
      }
   }

   /**
    * The cast to T is unchecked and erased, so the throwable leaves unchanged. The
    * RuntimeException return type lets the caller write throw rethrow(...), which ends the
    * method's flow.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
