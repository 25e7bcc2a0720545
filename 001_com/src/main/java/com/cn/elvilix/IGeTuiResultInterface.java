/*
 * Java for the AIDL interface com/cn/elvilix/IGeTuiResultInterface.aidl, as the AIDL compiler writes it:
 *
 *   interface IGeTuiResultInterface {
 *       void onResult(int resultcode);
 *   }
 *
 * ThirdPushService reports through it the result of handing a third-party push token to GeTui.
 */
package com.cn.elvilix;

/**
 * The callback direction: the side that received addMessageBean calls this with an int result
 * code.
 */
public interface IGeTuiResultInterface extends android.os.IInterface {
    /** Default implementation for IGeTuiResultInterface. */
    public static class Default implements com.cn.elvilix.IGeTuiResultInterface {
        @Override
        public void onResult(int resultcode) throws android.os.RemoteException {
        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
    }

    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements com.cn.elvilix.IGeTuiResultInterface {
        /**
         * Must match on both ends. enforceInterface rejects requests that carry another token.
         */
        private static final java.lang.String DESCRIPTOR = "com.cn.elvilix.IGeTuiResultInterface";

        /** Construct the stub at attach it to the interface. */
        public Stub() {
            // Attaching lets asInterface in the same process return this object itself.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.cn.elvilix.IGeTuiResultInterface interface,
         * generating a proxy if needed.
         */
        public static com.cn.elvilix.IGeTuiResultInterface asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A local binder means a direct call. A remote binder gets a Proxy that writes the
            // code into a parcel.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.cn.elvilix.IGeTuiResultInterface))) {
                return ((com.cn.elvilix.IGeTuiResultInterface) iin);
            }
            return new com.cn.elvilix.IGeTuiResultInterface.Stub.Proxy(obj);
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
                    // Replies to the framework's request for the interface name.
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_onResult: {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    // Only the result code crosses, as one int, matching what the proxy writes.
                    _arg0 = data.readInt();
                    this.onResult(_arg0);
                    // Marks the reply as exception-free for the caller's readException.
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * The calling side of the callback, holding the remote binder.
         */
        private static class Proxy implements com.cn.elvilix.IGeTuiResultInterface {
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
            public void onResult(int resultcode) throws android.os.RemoteException {
                // The parcels are pooled and always recycled in finally.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(resultcode);
                    // A blocking two-way transaction, since the flags are 0.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onResult, _data, _reply, 0);
                    // Falls back to the registered default implementation when the receiver did
                    // not handle the code.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onResult(resultcode);
                        return;
                    }
                    // Surfaces on this side any exception thrown by the remote onResult.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Shared by all proxies of this interface and set at most once.
             */
            public static com.cn.elvilix.IGeTuiResultInterface sDefaultImpl;
        }

        static final int TRANSACTION_onResult = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

        /**
         * Throws if a default already exists. Returns false and changes nothing for null.
         */
        public static boolean setDefaultImpl(com.cn.elvilix.IGeTuiResultInterface impl) {
            if (Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static com.cn.elvilix.IGeTuiResultInterface getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }
    }

    public void onResult(int resultcode) throws android.os.RemoteException;
}
