/*
 * Keeps the first three and last four characters of an 11-character string and puts four asterisks
 * between them. Length is the only check, so the characters need not be digits.
 */
package phone

object PhoneNumberFormatter {
    /**
     * Masks the middle four digits of an 11-digit number: "13812345678" gives "138****5678".
     * Other lengths come back unchanged.
     */
    fun handlePhoneNum(phone: String): String {
        if (phone.length != 11) return phone
        return phone.substring(0, 3) + "****" + phone.substring(7)
    }
}
