// Stand-in for Google's User Messaging Platform (UMP) FormError (UMP is not served): the error that a consent
// callback receives. Consent is never required here, so no stand-in ever creates one.
package com.google.android.ump;

/**
 * Has no getErrorCode() or getMessage() here, unlike UMP's FormError.
 */
public class FormError {
}
