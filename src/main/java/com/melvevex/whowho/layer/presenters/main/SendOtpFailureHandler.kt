/*
 * Reports a failed OTP submission with one fixed Korean message, whatever the failure was.
 */
package com.melvevex.whowho.layer.presenters.main

import com.melvevex.whowho.data.remote.Failure

internal class SendOtpFailureHandler(
  private val onError: (String?) -> Unit,
) : (Failure) -> Unit {
    public override fun invoke(failure: Failure) {
        onError.invoke("인증번호를 입력해주세요")
    }
}
