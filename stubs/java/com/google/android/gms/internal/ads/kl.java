package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.Parcel;

/** Stand-in for the Google Mobile Ads SDK, not served here: writes a binder interface into a parcel. */
final class kl {
    static void f(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
