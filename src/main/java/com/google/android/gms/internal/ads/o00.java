/*
 * Logs the map's "string" entry with a prefix through fj0.zzi; a missing entry prints "null".
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

final class o00 implements w00 {
    @Override
    public final void a(Object source, Map map) {
        fj0.zzi("Received log message: ".concat(String.valueOf((String) map.get("string"))));
    }
}
