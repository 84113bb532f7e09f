package com.ironsource.adqualitysdk.sdk.adapters;

import android.view.Gravity;
import android.view.KeyEvent;

public final class ClientSession {

    private String name = "";
    private boolean enabled = true;
    private boolean running = false;
    private String token = mixDecode(KeyEvent.normalizeMetaState(0) - 342749235, "",
            (char) Gravity.getAbsoluteGravity(0, 0), "", "").intern();

    private static int mixSeedInt = 2113640721;
    private static char mixSeedChar;
    private static long mixSeedLong;

    private static String mixDecode(int key, String base, char seedCharOne, String encoded, String mixBase) {
        char[] mixBaseChar = mixBase != null ? mixBase.toCharArray() : null;
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        char[] baseChar = base != null ? base.toCharArray() : null;
        synchronized (SessionDecodeState.lock) {
            char[] clonedMixBaseChar = mixBaseChar.clone();
            char[] clonedBaseChar = baseChar.clone();
            clonedMixBaseChar[0] = (char) (seedCharOne ^ clonedMixBaseChar[0]);
            clonedBaseChar[2] += (char) key;
            int length = encodedChars.length;
            char[] decodedChar = new char[length];
            SessionDecodeState.index = 0;
            while (SessionDecodeState.index < length) {
                int p1Index = (SessionDecodeState.index + 2) % 4;
                int p2Index = (SessionDecodeState.index + 3) % 4;
                int actualIndex = SessionDecodeState.index % 4;
                SessionDecodeState.current = (char) ((clonedMixBaseChar[actualIndex] * 32718 + clonedBaseChar[p1Index]) % 65535);
                clonedBaseChar[p2Index] = (char) ((clonedMixBaseChar[p2Index] * 32718 + clonedBaseChar[p1Index]) / 65535);
                clonedMixBaseChar[p2Index] = SessionDecodeState.current;
                decodedChar[SessionDecodeState.index] = (char) (SessionDecodeState.current ^ encodedChars[SessionDecodeState.index] ^ mixSeedLong ^ mixSeedInt ^ mixSeedChar);
                SessionDecodeState.index++;
            }
            return new String(decodedChar);
        }
    }

    public final String getName() {
        final String name = ClientSession.this.name;
        return name;
    }

    public final void setName(final String name) {
        ClientSession.this.name = name;
    }

    public final boolean isRunning() {
        return ClientSession.this.running;
    }

    public final void setRunning(final boolean running) {
        ClientSession.this.running = running;
    }

    public final boolean isEnabled() {
        return ClientSession.this.enabled;
    }

    public final synchronized String getToken() {
        final String token = ClientSession.this.token;
        return token;
    }

    public final synchronized void setToken(final String token) {
        ClientSession.this.token = token;
    }

    public final void setEnabled(final boolean enabled) {
        ClientSession.this.enabled = enabled;
    }
}
