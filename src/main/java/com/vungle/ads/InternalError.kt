/*
 * Internal error identified only by its numeric code; the message is optional.
 */
package com.vungle.ads

internal class InternalError(
    code: Int,
    message: String? = null,
) :
    BaseError(code, errorMessage = message) {
    /**
     * Equality compares codes only, so errors with different messages but one code are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return code == (other as InternalError).code
    }

    /**
     * Uses the class hash, so all instances share one hash, consistent with code-only equality.
     */
    override fun hashCode(): Int {
        return this.javaClass.hashCode()
    }
}
