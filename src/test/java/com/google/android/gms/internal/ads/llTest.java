/*
 * Checks that the binder proxy ll writes each call's arguments in the layout the remote side
 * reads. An in-process Binder plays the service: it enforces the interface token, decodes by
 * transaction code and records what it got, in call order.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class llTest {
    @Test
    public void callsSendTheCallersValues() throws Exception {
        List<Object> sent = new ArrayList<>();
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws unless the parcel opens with this token, so a proxy
                // using another descriptor fails the call.
                data.enforceInterface("com.google.android.gms.ads.clearcut.IClearcut");
                if (code == 4) sent.add(Arrays.toString(data.createIntArray()));
                if (code == 6) sent.add(data.readInt());
                // For code 2 the binder is read and dropped first, so the string is only found if
                // the proxy wrote the binder before it.
                if (code == 2) {
                    data.readStrongBinder();
                    sent.add(data.readString());
                }
                // An empty exception header lets a caller that reads the reply's exception see
                // success.
                reply.writeNoException();
                return true;
            }
        };
        ll proxy = new ll(remote);
        proxy.F(new int[] {1, 2});
        proxy.g(5);
        proxy.x1(null, "session");
        // The list matches only if F arrives as an int array under code 4, g as an int under code
        // 6 and x1 as a string under code 2.
        assertEquals(Arrays.asList("[1, 2]", 5, "session"), sent);
    }
}
