/*
 * Defines a Binder-based IPC contract for a voice player. Callers obtain an IPlayVoiceInterface
 * through Stub.asInterface, which returns the local object when the binder lives in the same
 * process and otherwise wraps the binder in Proxy. Proxy writes each call into a Parcel tagged
 * with DESCRIPTOR and a transaction code. On the serving side, Stub.onTransact checks the token,
 * runs the matching abstract method and writes the result back. A process-wide default
 * implementation in Proxy.sDefaultImpl answers a call when transact reports the code was not
 * handled, and Default supplies fixed no-op answers for every method.
 */
package com.elvilix.module.info;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPlayVoiceInterface extends IInterface {
    abstract class Stub extends Binder implements IPlayVoiceInterface{
        /**
         * Interface token written first in every request and checked by enforceInterface on
         * receipt; both sides must use the same string or the transaction is rejected.
         */
        private static final String DESCRIPTOR = "com.elvilix.module.info.IPlayVoiceInterface";
        /**
         * Transaction codes shared by Proxy and onTransact; they start at 1, the value of
         * IBinder.FIRST_CALL_TRANSACTION, and a number changed here changes both the sending and
         * the dispatching side, so client and server must be built from the same definition.
         */
        static final int TRANSACTION_isPlaying =1;
        static final int TRANSACTION_isPlayLive = 2;
        static final int TRANSACTION_getCurrentDuration = 3;
        static final int TRANSACTION_initPlay =4;
        static final int TRANSACTION_startPlay =5;
        static final int TRANSACTION_stopPlay =6;
        static final int TRANSACTION_destroyPlay =7;
        static final int TRANSACTION_restartPlay =8;

        /**
         * Registering this object under DESCRIPTOR is what lets queryLocalInterface in asInterface
         * find it and skip the Proxy for callers in the same process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local Stub when queryLocalInterface finds one
         * registered under DESCRIPTOR, and otherwise a new Proxy, so in-process callers get direct
         * calls and remote callers get marshalled ones.
         */
        public static IPlayVoiceInterface asInterface(IBinder obj){
            if(obj==null){
                return null;
            }
            IInterface querry = obj.queryLocalInterface(DESCRIPTOR);
            if (querry !=null && querry instanceof  IPlayVoiceInterface){
                return (IPlayVoiceInterface)querry;
            }else {
                return new Proxy(obj);
            }
        }



        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code){
                // INTERFACE_TRANSACTION is the framework's descriptor query and is answered
                // without checking a token.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    switch (code){
                        case TRANSACTION_isPlaying:
                            data.enforceInterface(DESCRIPTOR);
                            boolean result = this.isPlaying();
                            reply.writeNoException();
                            reply.writeInt(result?1:0);
                            return  true;

                        case TRANSACTION_isPlayLive:
                            data.enforceInterface(DESCRIPTOR);
                            boolean retult1 = this.isPlayLive();
                            reply.writeNoException();
                            reply.writeInt(retult1 ? 1:0);
                            return true;

                        case TRANSACTION_getCurrentDuration:
                            data.enforceInterface(DESCRIPTOR);
                            int result2 = this.getCurrentDuration();
                            reply.writeNoException();
                            reply.writeInt(result2);
                            return true;

                        case TRANSACTION_initPlay:
                            data.enforceInterface(DESCRIPTOR);
                            // The single String argument is read at the position Proxy wrote it,
                            // directly after the token.
                            initPlay(data.readString());
                            reply.writeNoException();
                            return true;

                        case TRANSACTION_startPlay:
                            data.enforceInterface(DESCRIPTOR);
                            startPlay();
                            reply.writeNoException();
                            return true;

                        case TRANSACTION_stopPlay:
                            data.enforceInterface(DESCRIPTOR);
                            stopPlay();
                            reply.writeNoException();
                            return  true;

                        case TRANSACTION_destroyPlay:
                            data.enforceInterface(DESCRIPTOR);
                            destroyPlay();
                            reply.writeNoException();
                            return  true;

                        case TRANSACTION_restartPlay:
                            data.enforceInterface(DESCRIPTOR);
                            restartPlay();
                            reply.writeNoException();
                            return  true;
                        default:
                            // For a code not listed here Binder.onTransact returns false, which
                            // Proxy treats as an unhandled transaction and may route to the
                            // default implementation.
                            return super.onTransact(code,data,reply,flags);
                    }
            }

        }

        /**
         * Used by the application framework to set the default implementation of this
         * AIDL interface.
         *
         */
        public static boolean setDefaultImpl(IPlayVoiceInterface impl){
            // Once any default is stored, a later call throws even when impl is null; a null impl
            // on the first call stores nothing and returns false.
            if(Proxy.sDefaultImpl!=null){
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if(null !=impl){
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Retrieve the default implementation for this AIDL interface.  May return
         * null if there is no default.
         */
        public static IPlayVoiceInterface getDefaultImpl(){
            return Proxy.sDefaultImpl;
        }
        @Override
        public IBinder asBinder() {
            return this;
        }
        private static class Proxy implements IPlayVoiceInterface{
            private IBinder mRemote;
            /**
             * Static, so one value is shared by every Proxy in the process; it is set through
             * Stub.setDefaultImpl and read through Stub.getDefaultImpl.
             */
            public static IPlayVoiceInterface sDefaultImpl;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public boolean isPlaying() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_isPlaying, obtain, _reply, 0);
                    // transact returns false when the remote side did not handle the code; only
                    // then, and only if a default is set, is the answer taken locally, otherwise
                    // readException rethrows any exception the server reported.
                    if(!_status && getDefaultImpl() !=null){
                        return getDefaultImpl().isPlaying();
                    }
                    _reply.readException();
                    // Decodes the boolean written by onTransact; any non-zero int counts as true,
                    // so 1 gives true and 0 gives false.
                    _result = _reply.readInt() !=0;
                }finally {
                    _reply.recycle();
                    obtain.recycle();
                }


                return _result;
            }

            @Override
            public boolean isPlayLive() throws RemoteException {
                Parcel obtain= Parcel.obtain();
                Parcel _reply= Parcel.obtain();
                boolean _result;
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_isPlayLive, obtain, _reply, 0);
                    if (!_status && getDefaultImpl() !=null){
                        return getDefaultImpl().isPlayLive();
                    }
                    _reply.readException();
                    _result =_reply.readInt() != 0;
                }finally {
                    _reply.recycle();;
                    obtain.recycle();
                }
                return _result;
            }

            @Override
            public int getCurrentDuration() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_getCurrentDuration, obtain, _reply, 0);
                    if(!_status && getDefaultImpl() !=null){
                        return getDefaultImpl().getCurrentDuration();
                    }
                    _reply.readException();
                    // The duration is the raw int the server wrote after the no-exception header,
                    // passed through unchanged.
                    _result = _reply.readInt();
                }finally {
                    _reply.recycle();
                    obtain.recycle();
                }
                return _result;
            }

            @Override
            public void initPlay(String url) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The url follows the token, matching the readString order in onTransact; a
                    // null url is carried as a null string and read back as null.
                    data.writeString(url);
                    boolean _status = mRemote.transact(TRANSACTION_initPlay, data, _reply, 0);
                    if (!_status && getDefaultImpl() !=null){
                        // The void methods return right after forwarding to the default, skipping
                        // readException because the reply parcel then holds nothing from the
                        // remote side.
                        getDefaultImpl().initPlay(url);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void startPlay() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_startPlay, data, _reply, 0);
                    if (!_status && getDefaultImpl() !=null){
                        getDefaultImpl().startPlay();
                        return;
                    }
                    _reply.readException();
                }finally {
                    _reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void stopPlay() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_stopPlay, data, _reply, 0);
                    if (!_status && getDefaultImpl() !=null){
                        getDefaultImpl().stopPlay();
                        return;
                    }
                    _reply.readException();
                }finally {
                    _reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void destroyPlay() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_destroyPlay, data, _reply, 0);
                    if (!_status && getDefaultImpl() !=null){
                        getDefaultImpl().destroyPlay();
                        return;
                    }
                    _reply.readException();
                }finally {
                    _reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void restartPlay() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_restartPlay, data, _reply, 0);
                    if (!_status && getDefaultImpl() !=null){
                        getDefaultImpl().restartPlay();
                        return;
                    }
                    _reply.readException();
                }finally {
                    _reply.recycle();
                    data.recycle();
                }
            }

            public String getInterfaceDescriptor(){
                return DESCRIPTOR;
            }
        }
    }

    /**
     * Fallback with fixed answers, false, false and 0, plus no-op actions; asBinder returns null,
     * so it has no binder to pass across processes and fits as the argument to
     * Stub.setDefaultImpl.
     */
    class  Default implements IPlayVoiceInterface {
        @Override
        public boolean isPlaying() throws RemoteException {
            return false;
        }

        @Override
        public boolean isPlayLive() throws RemoteException {
            return false;
        }

        @Override
        public int getCurrentDuration() throws RemoteException {
            return 0;
        }

        @Override
        public void initPlay(String url) throws RemoteException {

        }

        @Override
        public void startPlay() throws RemoteException {

        }

        @Override
        public void stopPlay() throws RemoteException {

        }

        @Override
        public void destroyPlay() throws RemoteException {

        }

        @Override
        public void restartPlay() throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    /**
     * Every method of the contract declares RemoteException because a Proxy call can fail while
     * crossing processes.
     */
    boolean isPlaying() throws RemoteException;

    boolean isPlayLive() throws RemoteException;

    int getCurrentDuration() throws RemoteException;

    void initPlay(String url) throws RemoteException;

    void startPlay() throws RemoteException;

    void stopPlay() throws RemoteException;

    void destroyPlay() throws RemoteException;

    void restartPlay() throws RemoteException;
}
