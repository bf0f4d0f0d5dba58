/*
 * Base RxJava Observer for network calls. It calls onRequestStart on subscribe, passes each value
 * to onSuccees, and turns any error into a message for onFailure. onRequestEnd runs on error or
 * completion. Exceptions thrown by the subclass handlers are logged and swallowed.
 */
package com.galtatec.lib_common.Net;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.galtatec.lib_common.sweetalertdialog.SweetAlertDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

public abstract class BaseObserver<T> implements Observer<T> {
    private final static String TAG = "观察者";

    boolean showLoading;
    WeakReference<Activity> reference;

    WeakReference<SweetAlertDialog> loadingDialogReference;
    private final static String DIALOG_TAG = "dialogTag";

    /**
     * 请求前回调
     */
    protected void onRequestStart() {
    }

    /**
     * 请求结束回调
     */
    protected void onRequestEnd() {
    }

    /**
     * 请求成功
     *
     * @param t
     */
    protected abstract void onSuccees(T t) throws Exception;

    /**
     * 请求失败
     *
     * @param msg
     */
    protected abstract void onFailure(String msg) throws Exception;

    @Override
    public void onSubscribe(Disposable d) {
        onRequestStart();
    }

    @Override
    public void onNext(T t) {
        try {
            // An exception from onSuccees is only logged and never reaches onError.
            onSuccees(t);
        } catch (Exception e) {
            Log.d(TAG, "onNext====err====" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.d(TAG, "onError" + e.getMessage());
        // onRequestEnd runs before onFailure. Because RxJava delivers either onError or
        // onComplete, it runs once per subscription.
        onRequestEnd();
        try {
            // Both branches build the same text. A ConnectException with message "timeout" gives
            // "网络错误timeout", and an empty message gives just "网络错误".
            if (e instanceof ConnectException
                    || e instanceof TimeoutException
                    || e instanceof NetworkErrorException
                    || e instanceof UnknownHostException) {
                onFailure("网络错误" + (!TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : ""));
            } else {
                onFailure("网络错误" + (!TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : ""));
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onComplete() {
        onRequestEnd();
    }
}
