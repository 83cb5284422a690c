/*
 * Lets a result callback cross a process boundary as a Parcelable. Writing the object puts one
 * strong binder into the parcel, and reading it back wraps that binder as a ResultCallback through
 * ResultCallbackStub.asInterface. When writeToParcel runs before any receiver exists, it creates a
 * ReceiverStub. That stub's onResult either posts a ResultRunnable to the handler or calls
 * onReceiveResult directly, so both routes end in onReceiveResult.
 */
package app.customtabs.callback;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint({"BanParcelableUsage"})
public class CallbackReceiver implements Parcelable {
    public final Handler handler = null;
    public ResultCallback receiver;

    @Override
    public int describeContents() {
        return 0;
    }

    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    // Used by CREATOR. It reads exactly the one strong binder that writeToParcel writes, so the
    // two methods must stay in step.
    public CallbackReceiver(Parcel in) {
        this.receiver = ResultCallback.ResultCallbackStub.asInterface(in.readStrongBinder());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Synchronized so two concurrent writes cannot each create their own ReceiverStub. The
        // first write creates the stub and later writes reuse it, so every parcel carries the same
        // binder.
        synchronized (this) {
            if (this.receiver == null) {
                this.receiver = new ReceiverStub();
            }
            out.writeStrongBinder(this.receiver.asBinder());
        }
    }

    public static final Creator<CallbackReceiver> CREATOR = new Creator<CallbackReceiver>() {
        public CallbackReceiver createFromParcel(Parcel source) {
            return new CallbackReceiver(source);
        }

        public CallbackReceiver[] newArray(int size) {
            return new CallbackReceiver[size];
        }
    };

    // Holds one result so that it can be delivered later on the handler's thread.
    public class ResultRunnable implements Runnable {
        public final int resultCode;
        public final Bundle resultData;

        public ResultRunnable(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        @Override
        public void run() {
            CallbackReceiver.this.onReceiveResult(this.resultCode, this.resultData);
        }
    }

    public class ReceiverStub extends ResultCallback.ResultCallbackStub {
        @Override
        public void onResult(int resultCode, Bundle resultData) {
            // With a handler, delivery happens on the handler's thread through ResultRunnable;
            // without one, onReceiveResult runs on whatever thread called onResult.
            if (CallbackReceiver.this.handler != null) {
                CallbackReceiver.this.handler.post(new ResultRunnable(resultCode, resultData));
            } else {
                CallbackReceiver.this.onReceiveResult(resultCode, resultData);
            }
        }
    }
}
