package service.library.connection.listener;

import retrofit2.Call;

/**
 * Receives the outcome of ConnectService.callService for a Retrofit Call.
 */
public interface CallBack<M> {

    void onSuccess(Call<M> call, M response);

    void onError(Call<M> call, Throwable throwable);
}
