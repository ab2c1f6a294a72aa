// Stand-in for the consent SDK's form error (FormError): the app reads nothing from it.
package com.google.android.ump;

public class FormError {
}
