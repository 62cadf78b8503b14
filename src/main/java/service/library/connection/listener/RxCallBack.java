package service.library.connection.listener;

/**
 * Receives the outcome of ConnectService.callService for an Observable.
 */
public interface RxCallBack<M> {

    void onNext(M response);

    void onError(Throwable throwable);

    void onComplete();
}
