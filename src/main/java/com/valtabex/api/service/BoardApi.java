package com.valtabex.api.service;

/**
 * Retrofit interface of the board service. It declares no endpoint: the one screen that builds a
 * ConnectService on it, FacebookDeepLinkActivity, sends no request through it.
 */
public interface BoardApi {
}
