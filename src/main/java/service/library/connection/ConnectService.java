/*
 * Wraps a Retrofit proxy for a caller-supplied endpoint interface and runs its requests. Requests
 * run either as Retrofit Calls enqueued asynchronously or as RxJava Observables subscribed on the
 * io scheduler and observed on the Android main thread. Each request first checks connectivity and
 * may show a shared progress dialog. It then sends results to the caller's callback and shows
 * failures in a DialogShopClose alert. The progress dialog, the show, dismiss and error flags, and
 * the activity are instance state shared by every request. The one-argument showAlert and the
 * progress dialog appear only while an activity is held and is not finishing.
 */
package service.library.connection;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.WindowManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import service.library.R;
import service.library.app.DialogCreate;
import service.library.connection.helper.ConnectChecked;
import service.library.connection.helper.DialogShopClose;
import service.library.connection.listener.CallBack;
import service.library.connection.listener.RxCallBack;

public class ConnectService<SERVICE> {

    private Activity activity;
    private Context context;
    private SERVICE service;
    protected ProgressDialog dialog;
    protected boolean showProgressDialog = true;
    protected boolean dismissProgressDialog = true;
    protected boolean showDialogError = true;

    /**
     * Keeps both an activity and a separate context. The context drives connectivity checks,
     * dialog creation and string lookups, while the activity decides whether anything is shown.
     */
    public ConnectService(Activity activity, Context context, String baseUrl, Class<SERVICE> endPointInterface,
                          boolean verifyCertificate) {
        this.activity = activity;
        this.context = context;

        service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(HttpClient.getOkHttpClient(verifyCertificate))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(endPointInterface);
    }

    /**
     * The certificate stream goes to HttpClient. If that throws a GeneralSecurityException or
     * IOException, the trace is printed, service stays null and service() returns null.
     */
    public ConnectService(Activity activity, String baseUrl, InputStream inputCert, Class<SERVICE> endPointInterface,
                          boolean verifyCertificate) {
        this.activity = activity;
        this.context = activity;
        try {
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(HttpClient.getOkHttpClient(inputCert, verifyCertificate))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(endPointInterface);
        } catch (GeneralSecurityException | IOException e) {
            e.printStackTrace();
        }
    }

    public ConnectService(Activity activity, String baseUrl, Class<SERVICE> endPointInterface,
                          boolean verifyCertificate) {
        this.activity = activity;
        this.context = activity;

        service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(HttpClient.getOkHttpClient(verifyCertificate))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(endPointInterface);
    }

    /**
     * With no activity, activity stays null, so showAlert(String) and showProgressDialog never
     * display anything and dismissProgressDialog never dismisses.
     */
    public ConnectService(Context context, String baseUrl, Class<SERVICE> endPointInterface,
                          boolean verifyCertificate) {
        this.context = context;

        service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(HttpClient.getOkHttpClient(verifyCertificate))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(endPointInterface);
    }

    /**
     * The dialog is built from the context on the first showProgressDialog and reused after that.
     */
    private void createProgressDialog() {
        dialog = DialogCreate.ProgressDialog(context);
    }

    /**
     * When offline, the call is not enqueued and the callback is never invoked; only the
     * no-connection alert is attempted.
     */
    public <M> void callService(Call<M> call, final CallBack<M> CallBack) {
        if (ConnectChecked.isConnected(context)) {
            if (isShowProgressDialog()) {
                showProgressDialog();
            }
            call.enqueue(new Callback<M>() {

                @Override
                public void onFailure(Call<M> call, Throwable throwable) {
                    // showAlert already dismisses when a live activity is held. The trailing
                    // dismissProgressDialog still runs, so showProgressDialog is reset to true in
                    // every case.
                    showAlert("Error " + throwable.getMessage());
                    CallBack.onError(call, throwable);
                    dismissProgressDialog();
                }

                @Override
                public void onResponse(Call<M> call, Response<M> response) {
                    // Non-2xx responses take one of three branches. With error dialogs off, only
                    // the callback gets a Throwable such as "404 Not Found". With the progress
                    // flag on, a generic connection-loss text is shown. Otherwise 503 gets its own
                    // text and any other code shows the HTTP reason phrase.
                    if (response.isSuccessful()) {
                        CallBack.onSuccess(call, response.body());
                    } else {
                        if (!isShowDialogError()) {
                            CallBack.onError(call, new Throwable(response.code() + " " + response.message()));
                        } else if (isShowProgressDialog()) {
                            showAlert(context.getString(R.string.text_dialog_connect_loss));
                            CallBack.onError(call, new Throwable(response.code() + " " + response.message()));
                        } else {
                            if (response.code() == 503) {
                                showAlert(context.getResources().getString(R.string.text_eror_503));
                            } else {
                                showAlert(response.message());
                            }
                            CallBack.onError(call, new Throwable(response.code() + " " + response.message()));
                        }
                    }
                    // Runs after both success and failure, so the dialog is taken down after every
                    // response, subject to the checks in dismissProgressDialog.
                    dismissProgressDialog();
                }
            });
        } else {
            showAlert(context.getString(R.string.text_dialog_notconnect));
        }
    }

    public <M> void callService(Observable<M> observable, final RxCallBack<M> rxCallBack) {
        if (ConnectChecked.isConnected(context)) {
            if (isShowProgressDialog()) {
                showProgressDialog();
            }

            // Network work runs on the io scheduler, and callbacks arrive on the main thread,
            // where Android dialogs must be touched.
            Observable<M> observableN = observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

            observableN.subscribe(new Observer<M>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(M o) {
                    // onNext leaves the dialog up; it is dismissed only on error or completion.
                    rxCallBack.onNext(o);
                }

                @Override
                public void onError(Throwable e) {
                    // Dismisses before alerting, which is the reverse of the order used on the
                    // Call failure path.
                    dismissProgressDialog();
                    showAlert("Error " + e.getMessage());
                    rxCallBack.onError(e);
                }

                @Override
                public void onComplete() {
                    dismissProgressDialog();
                    rxCallBack.onComplete();

                }
            });
        } else {
            showAlert(context.getString(R.string.text_dialog_notconnect));
        }
    }

    public SERVICE service() {
        return service;
    }

    protected boolean isShowProgressDialog() {
        return showProgressDialog;
    }

    protected boolean isShowDialogError() {
        return showDialogError;
    }

    /**
     * The dialog is created only by showProgressDialog, so this needs a prior call to it.
     */
    public ConnectService<SERVICE> setMessageLoading(String messageLoading) {
        dialog.setMessage(messageLoading);
        return this;
    }

    public ConnectService<SERVICE> setShowProgressDialog(boolean showProgressDialog) {
        this.showProgressDialog = showProgressDialog;
        return this;
    }

    public ConnectService<SERVICE> setShowDialogError(boolean showDialogError) {
        this.showDialogError = showDialogError;
        return this;
    }

    public boolean isDismissProgressDialog() {
        return dismissProgressDialog;
    }

    public ConnectService<SERVICE> setDismissProgressDialog(boolean dismissProgressDialog) {
        this.dismissProgressDialog = dismissProgressDialog;
        return this;
    }


    /**
     * Creates a new dialog on each call. BadTokenException, raised when the activity's window
     * cannot host a dialog, is printed and dropped.
     */
    public void showAlert(String message) {
        try {
            if (activity != null && !activity.isFinishing()) {
                dismissProgressDialog();
                DialogShopClose dialogShopClose = new DialogShopClose(activity);
                dialogShopClose.showDialog(message);
            }
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

    }

    /**
     * Works like showAlert but for the given activity, and pressing close finishes that activity
     * instead of only dismissing the dialog.
     */
    public void showAlertCartoonMassage(String message, Activity activitys) {
        try {
            if (activitys != null && !activitys.isFinishing()) {
                dismissProgressDialog();
                DialogShopClose dialogShopClose = new DialogShopClose(activitys);
                dialogShopClose.showDialog(message);
                dialogShopClose.setBtnClickToFinish(activitys);
            }
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the one-argument form, this does not check the activity and does not catch
     * exceptions.
     */
    public void showAlert(String message, DialogInterface.OnClickListener onClickListener) {
        dismissProgressDialog();
        DialogCreate.Alert(activity, message, onClickListener);
    }

    /**
     * Creates the dialog even with no activity, but shows it only for a live activity and only if
     * it is not already showing, so repeated calls do not stack. Any exception is printed and
     * dropped.
     */
    public void showProgressDialog() {
        try {
            if (dialog == null) {
                createProgressDialog();
            }
            if (!dialog.isShowing() && activity != null && !activity.isFinishing()) {
                dialog.show();
            }
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        gc();
    }

    /**
     * Dismissing needs all four conditions, so setDismissProgressDialog(false) keeps the dialog up
     * across responses. showProgressDialog is set back to true whatever happens, so a
     * setShowProgressDialog(false) lasts only until the next dismissal.
     */
    public void dismissProgressDialog() {
        if (activity != null && !activity.isFinishing()
                && isDismissProgressDialog()
                && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        setShowProgressDialog(true);
        gc();
    }

    /**
     * Requests garbage collection and finalization after every show and dismiss; the runtime
     * treats these only as hints.
     */
    private void gc() {
        System.gc();
        System.runFinalization();
        Runtime.getRuntime().gc();
    }

    /**
     * Returns the activity typed as a Context; it is null after the Context-only constructor.
     */
    protected Context getActivity() {
        return activity;
    }

}
