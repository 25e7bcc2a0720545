/*
 * Java for the AIDL interface com/cn/elvilix/IGeTuiInterface.aidl, as the AIDL compiler writes it:
 *
 *   import com.cn.elvilix.IGeTuiResultInterface;
 *
 *   interface IGeTuiInterface {
 *       void addMessageBean(in Bundle bundle, IGeTuiResultInterface iGeTuiResultInterface);
 *   }
 *
 * GeTuiServiceManger calls it on ThirdPushService to hand over a third-party push token
 * (bundle keys "type" and "token"); the result comes back through IGeTuiResultInterface.
 */
package com.cn.elvilix;

/**
 * A binder interface with one call. Both sides must share the descriptor string and the
 * transaction code for that call.
 */
public interface IGeTuiInterface extends android.os.IInterface {
    /** Default implementation for IGeTuiInterface. */
    public static class Default implements com.cn.elvilix.IGeTuiInterface {
        /**
         * Its methods do nothing and asBinder gives null. It can be registered as the proxy
         * fallback through setDefaultImpl.
         */
        @Override
        public void addMessageBean(android.os.Bundle bundle, com.cn.elvilix.IGeTuiResultInterface iGeTuiResultInterface) throws android.os.RemoteException {
        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
    }

    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements com.cn.elvilix.IGeTuiInterface {
        /**
         * Written first into every request and checked by enforceInterface on the receiving side.
         * It also keys queryLocalInterface.
         */
        private static final java.lang.String DESCRIPTOR = "com.cn.elvilix.IGeTuiInterface";

        /** Construct the stub at attach it to the interface. */
        public Stub() {
            // Registers this object under the descriptor, so asInterface in the same process
            // returns it instead of a proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.cn.elvilix.IGeTuiInterface interface,
         * generating a proxy if needed.
         */
        public static com.cn.elvilix.IGeTuiInterface asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A binder from this process yields the stub itself, so calls stay direct. A binder
            // from another process is wrapped in a Proxy that marshals each call.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.cn.elvilix.IGeTuiInterface))) {
                return ((com.cn.elvilix.IGeTuiInterface) iin);
            }
            return new com.cn.elvilix.IGeTuiInterface.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // Answers the framework's descriptor query.
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_addMessageBean: {
                    // Rejects a parcel whose interface token is not this descriptor.
                    data.enforceInterface(descriptor);
                    android.os.Bundle _arg0;
                    // The leading int says whether a Bundle follows. A 0 means the caller passed
                    // null.
                    if ((0 != data.readInt())) {
                        _arg0 = android.os.Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    com.cn.elvilix.IGeTuiResultInterface _arg1;
                    // A null binder gives a null callback. A binder from another process comes
                    // back as a result proxy.
                    _arg1 = com.cn.elvilix.IGeTuiResultInterface.Stub.asInterface(data.readStrongBinder());
                    this.addMessageBean(_arg0, _arg1);
                    // Writes the no-exception marker that the proxy's readException expects.
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Codes this stub does not know go to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * The calling side: it writes each call into a parcel, sends it to the remote binder and
         * waits for the reply.
         */
        private static class Proxy implements com.cn.elvilix.IGeTuiInterface {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void addMessageBean(android.os.Bundle bundle, com.cn.elvilix.IGeTuiResultInterface iGeTuiResultInterface) throws android.os.RemoteException {
                // Both parcels come from the pool and are returned in finally, even if transact
                // throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Uses the same flag-then-Bundle layout that onTransact reads back.
                    if ((bundle != null)) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeStrongBinder((((iGeTuiResultInterface != null)) ? (iGeTuiResultInterface.asBinder()) : (null)));
                    // Flags 0 make this a two-way call that blocks until the other side replies.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_addMessageBean, _data, _reply, 0);
                    // transact returns false when the receiving onTransact does not handle the
                    // code. In that case a registered default implementation handles the call
                    // locally.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().addMessageBean(bundle, iGeTuiResultInterface);
                        return;
                    }
                    // Rethrows here any exception the other side wrote into the reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * A process-wide fallback shared by every proxy of this interface.
             */
            public static com.cn.elvilix.IGeTuiInterface sDefaultImpl;
        }

        /**
         * The first code in the range open to applications. Stub and proxy must agree on it.
         */
        static final int TRANSACTION_addMessageBean = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

        /**
         * A second call, once a default is set, throws. A null argument is refused with false and
         * leaves the default unset.
         */
        public static boolean setDefaultImpl(com.cn.elvilix.IGeTuiInterface impl) {
            if (Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static com.cn.elvilix.IGeTuiInterface getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }
    }

    public void addMessageBean(android.os.Bundle bundle, com.cn.elvilix.IGeTuiResultInterface iGeTuiResultInterface) throws android.os.RemoteException;
}
