/*
 * Parses a pairing code string into a PairingInfo, or throws IllegalArgumentException with a
 * message at the first check that fails. The input is trimmed, and the scheme prefix is matched
 * without regard to case. The query after "?" or "/?" is then split into URL-decoded key/value
 * pairs, and only the first value for each key is kept. The checks run in a fixed order: version,
 * id, hosts, port, and then a 32-byte base64url secret. The name is optional and gets a default
 * when it is missing or blank.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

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
   * Each rejection throws IllegalArgumentException with a user-facing message.
   */
  public static PairingInfo parsePairingCode(String raw) throws UnsupportedEncodingException {
    // The trimmed text keeps its case so that the values cut from it keep theirs. The lowercase
    // copy is only used for the prefix test.
    String trimmed = StringsKt.trim((CharSequence) raw).toString();
    String lower = StringsKt.trim((CharSequence) trimmed).toString().toLowerCase(Locale.ROOT);
    boolean isPairingCode = StringsKt.startsWith(lower, "tactile://pair", false);
    String name = null;
    if (isPairingCode) {
      // The 14 skipped characters are the length of the scheme prefix matched above.
      String rest = trimmed.substring(14);
      String query;
      // Only "?" or "/?" may follow the prefix, so a bare prefix with nothing after it, or one
      // followed by any other character, is rejected as incomplete.
      if (StringsKt.startsWith(rest, "?", false)) {
        query = rest.substring(1);
      } else {
        if (!StringsKt.startsWith(rest, "/?", false)) {
          throw new IllegalArgumentException("This pairing code is incomplete.");
        }
        query = rest.substring(2);
      }
      // Anything after the first '#' is discarded before splitting, so it never reaches a key or
      // value.
      String withoutFragment = StringsKt.substringBefore(query, '#', query);
      HashMap map = new HashMap<>();
      Iterator iterator = StringsKt.split(withoutFragment, new char[]{'&'}, false, 0).iterator();
      String value;
      while (true) {
        boolean hasNext = iterator.hasNext();
        value = "";
        if (!hasNext) {
          break;
        }
        String part = (String) iterator.next();
        // Empty pieces from "&&" or a trailing '&' are skipped.
        if (part.length() == 0) {
          continue;
        }
        // The key is the text before the first '='. A piece with no '=' keeps the value "" set at
        // the top of the loop. For "a=b=c" the key is "a" and the value is "b=c".
        String key = URLDecoder.decode(StringsKt.substringBefore(part, '=', part), "UTF-8");
        if (StringsKt.contains(part, '=', false)) {
          int separator = StringsKt.indexOf(part, '=', 0, false);
          if (separator != -1) {
            separator++;
            part = part.substring(separator, part.length());
          }
          value = URLDecoder.decode(part, "UTF-8");
        }
        // The first occurrence of a key wins, so "p=1&p=2" yields port text "1".
        map.putIfAbsent(key, value);
      }
      String versionText = (String) map.get("v");
      Integer parsedVersion;
      int version;
      // A missing or non-numeric "v" is read as version 1. Any other number fails at the last
      // throw.
      if (versionText != null && (parsedVersion = StringsKt.toIntOrNull(versionText, 10)) != null) {
        version = parsedVersion;
      } else {
        version = 1;
      }
      if (version == 1) {
        String idText = (String) map.get("id");
        String macId;
        if (idText != null) {
          macId = StringsKt.trim((CharSequence) idText).toString();
        } else {
          macId = null;
        }
        // A missing id becomes "", which then fails the length check below.
        if (macId == null) {
          macId = "";
        }
        if (macId.length() > 0) {
          String hostsText = (String) map.get("h");
          // Hosts are split on commas, trimmed, and the empty ones dropped. For example " a, ,b"
          // gives [a, b]. A missing "h" splits into one empty entry, leaves no hosts, and is
          // rejected.
          Iterable hostParts = StringsKt.split(hostsText == null ? "" : hostsText, new char[]{','}, false, 0);
          ArrayList trimmedHosts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hostParts, 10));
          for (String hostPart : (Iterable<String>) hostParts) {
            trimmedHosts.add(StringsKt.trim((CharSequence) hostPart).toString());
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
            int port;
            // A missing, empty or non-numeric port falls back to 47800. A number outside 1 to
            // 65535, such as 0 or 70000, is rejected.
            if (portText != null) {
              if (portText.length() <= 0) {
                portText = null;
              }
              if (portText != null) {
                Integer parsedPort = StringsKt.toIntOrNull(portText, 10);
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
                // Trailing '=' padding is stripped before the URL-safe decoder runs. A decode
                // error is caught and turned into a failure, which becomes null and then the
                // invalid-secret error. Exactly 32 bytes, which is 43 unpadded characters, are
                // accepted.
                decoded = Base64.getUrlDecoder().decode(StringsKt.trimEnd(StringsKt.trim((CharSequence) secretSource).toString(), '='));
              } catch (Throwable e) {
                decoded = ResultKt.createFailure(e);
              }
              byte[] secret = (byte[]) (decoded instanceof Result.Failure ? null : decoded);
              if (secret != null && secret.length == 32) {
                // A blank name is treated the same as an absent one.
                String nameText = (String) map.get("n");
                if (nameText != null) {
                  if (!StringsKt.isBlank(nameText)) {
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
              throw new IllegalArgumentException("This pairing code has an invalid secret.");
            }
            throw new IllegalArgumentException("This pairing code has an invalid port.");
          }
          throw new IllegalArgumentException("This pairing code has no network address.");
        }
        throw new IllegalArgumentException("This pairing code has no Mac id.");
      }
      throw new IllegalArgumentException("This pairing code needs a newer version of Tactile.");
    }
    throw new IllegalArgumentException("This isn\u2019t a Tactile pairing code.");
  }
}
