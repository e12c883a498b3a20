package one.adconnection.sdk.internal

import com.melvevex.whowho.extension.encryptString

/**
 * 서버로 보내는 사용자 번호를 가리는 포맷터
 *
 * SimInfoHelper.getPhoneNumber(mask = true) uses it for UsimDTO.userPhone, whose sibling field
 * usimPhone is sent through encryptString(); every other phone number the app sends to the server
 * goes through the same call, so the masked form is the app's own encrypted form.
 */
class PhoneNumberFormatter {

    /** Returns [phone] in the encrypted form the server expects; "" stays "". */
    fun format(phone: String): String = phone.encryptString()
}
