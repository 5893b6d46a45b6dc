package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

/**
 * Parses `tactile://pair` codes.
 *
 * Format: `tactile://pair?v=1&id=<macid>&n=<name>&h=<host,host>&p=<port>&s=<base64url(secret32)>`
 */
public abstract class PairingCodes {
  public static final Object FIRST_SENTINEL = new Object();
  public static final Object SECOND_SENTINEL = new Object();
  public static final Object THIRD_SENTINEL = new Object();
  public static final Object FOURTH_SENTINEL = new Object();
  public static final Object FIFTH_SENTINEL = new Object();

  /**
   * Each rejection calls Preconditions.fail with a user-facing message and returns null.
   */
  public static PairingInfo parsePairingCode(String raw) throws UnsupportedEncodingException {
    String trimmed = StringTools.trim(raw).toString();
    // The scheme is matched case-insensitively, but all values are read from the original casing.
    String lower = StringTools.trim(trimmed).toString().toLowerCase(Locale.ROOT);
    boolean isPairingCode = StringChecks.startsWith(lower, "tactile://pair", false);
    String name = null;
    if (isPairingCode) {
      String rest = trimmed.substring(14);
      String query;
      if (StringChecks.startsWith(rest, "?", false)) {
        query = rest.substring(1);
      } else {
        if (!StringChecks.startsWith(rest, "/?", false)) {
          Preconditions.fail("This pairing code is incomplete.");
          return null;
        }
        query = rest.substring(2);
      }
      // Anything after '#' is dropped before the query is split on '&'.
      String withoutFragment = StringTools.substringBefore(query, '#');
      HashMap map = new HashMap<>();
      Iterator iterator = StringTools.split(withoutFragment, new char[]{'&'}).iterator();
      String value;
      while (true) {
        boolean hasNext = iterator.hasNext();
        // value is reset to empty on every pass, so it is empty once the loop ends.
        value = "";
        if (!hasNext) {
          break;
        }
        String part = (String) iterator.next();
        if (part.length() == 0) {
          continue;
        }
        // Keys and values are URL-decoded as UTF-8. A part without '=' gets an empty value.
        String key = URLDecoder.decode(StringTools.substringBefore(part, '='), "UTF-8");
        if (StringTools.contains(part, '=')) {
          int separator = StringTools.indexOf(part, '=', 0, 6);
          if (separator != -1) {
            separator++;
            part = part.substring(separator, part.length());
          }
          value = URLDecoder.decode(part, "UTF-8");
        }
        // Duplicate keys keep their first value.
        map.putIfAbsent(key, value);
      }
      String versionText = (String) map.get("v");
      Integer parsedVersion;
      int version;
      // A missing or non-numeric v counts as version 1. Any other number is rejected as too new.
      if (versionText != null && (parsedVersion = StringChecks.toIntOrNull(versionText, 10)) != null) {
        version = parsedVersion;
      } else {
        version = 1;
      }
      if (version == 1) {
        String idText = (String) map.get("id");
        String macId;
        if (idText != null) {
          macId = StringTools.trim(idText).toString();
        } else {
          macId = null;
        }
        // A missing or blank id becomes empty and is rejected.
        if (macId == null) {
          macId = "";
        }
        if (macId.length() > 0) {
          String hostsText = (String) map.get("h");
          // Hosts are comma-separated and blank entries are dropped. For example, "a, ,b" gives
          // [a, b].
          Iterable hostParts = StringTools.split(hostsText == null ? "" : hostsText, new char[]{','});
          ArrayList trimmedHosts = new ArrayList<>(CollectionTools.sizeOrDefault(hostParts, 10));
          for (String hostPart : (Iterable<String>) hostParts) {
            trimmedHosts.add(StringTools.trim(hostPart).toString());
          }
          ArrayList hosts = new ArrayList<>();
          int size = trimmedHosts.size();
          int i = 0;
          while (i < size) {
            Object candidate = trimmedHosts.get(i);
            i++;
            if (((String) candidate).length() > 0) {
              hosts.add(candidate);
            }
          }
          if (!hosts.isEmpty()) {
            String portText = (String) map.get("p");
            // A missing, empty or non-numeric p falls back to 47800. The port must then lie
            // between 1 and 65535.
            int port;
            if (portText != null) {
              if (portText.length() <= 0) {
                portText = null;
              }
              if (portText != null) {
                Integer parsedPort = StringChecks.toIntOrNull(portText, 10);
                if (parsedPort != null) {
                  port = parsedPort;
                } else {
                  port = 47800;
                }
              } else {
                port = 47800;
              }
            } else {
              port = 47800;
            }
            if (1 <= port && port < 65536) {
              Object decoded;
              try {
                String secretText = (String) map.get("s");
                // Without an "s" entry the empty value left by the loop is decoded.
                String secretSource = secretText != null ? secretText : value;
                // Trailing '=' padding is stripped before URL-safe Base64 decoding. Any decode
                // error leaves the secret null.
                decoded = Base64.getUrlDecoder().decode(StringTools.trimEnd(StringTools.trim(secretSource).toString(), '='));
              } catch (Throwable e) {
                decoded = new FailureResult(e);
              }
              byte[] secret = (byte[]) (decoded instanceof FailureResult ? null : decoded);
              // The secret must decode to exactly 32 bytes.
              if (secret != null && secret.length == 32) {
                // A missing or blank n becomes "Mac".
                String nameText = (String) map.get("n");
                if (nameText != null) {
                  if (!StringTools.isBlank(nameText)) {
                    name = nameText;
                  }
                  if (name == null) {
                    name = "Mac";
                  }
                } else {
                  name = "Mac";
                }
                return new PairingInfo(version, macId, name, hosts, port, secret);
              }
              Preconditions.fail("This pairing code has an invalid secret.");
              return null;
            }
            Preconditions.fail("This pairing code has an invalid port.");
            return null;
          }
          Preconditions.fail("This pairing code has no network address.");
          return null;
        }
        Preconditions.fail("This pairing code has no Mac id.");
        return null;
      }
      Preconditions.fail("This pairing code needs a newer version of Tactile.");
      return null;
    }
    Preconditions.fail("This isn\u2019t a Tactile pairing code.");
    return null;
  }
}
