package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Stand-in for the Google Mobile Ads SDK, not served here: the calls of its clearcut log service. */
interface nl extends IInterface {
    void F(int[] codes) throws RemoteException;

    void c(int code) throws RemoteException;

    void g(int code) throws RemoteException;

    void x1(IObjectWrapper wrapper, String name) throws RemoteException;

    void y(byte[] bytes) throws RemoteException;

    void zzf() throws RemoteException;
}
