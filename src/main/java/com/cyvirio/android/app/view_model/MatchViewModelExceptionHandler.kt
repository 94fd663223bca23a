/*
 * Acts as a coroutine exception handler that sends each caught exception to model.onError, using
 * its localized message as the text. The given key is passed to the context element base.
 */
package com.cyvirio.android.app.view_model

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class MatchViewModelExceptionHandler(key: CoroutineExceptionHandler.Key, private val model: MatchViewModel) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
                model.onError("Exception handled: ${exception.localizedMessage}")
        }

}
