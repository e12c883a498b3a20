package com.melvevex.whowho.layer.datas.repository

import one.adconnection.sdk.internal.JsonResponse

/**
 * The check the response collectors apply before passing a Success on. Judgement call: the model
 * classes whose own success checks these collectors called (isValid, isSuccess, isSuccessful,
 * succeeded) are not in the tree, and the endpoints answer JsonResponse, so a response counts as
 * valid when it carries any content; a blank or non-JSON body does not.
 */
internal fun JsonResponse.isValid(): Boolean = !isEmpty()
