package io.fennotor.presentation.chat;

/**
 * The name the group room view model calls SendBirdRxApi by; every call is SendBirdRxApi's own.
 */
public class RxSendBirdConverter extends SendBirdRxApi {
}
