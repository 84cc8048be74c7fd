package com.cynetro.bodymindpower.wildstylez_Doze;

import com.google.appinventor.components.runtime.Form;

/**
 * The screen that Screen1's menu opens by the name Discord. It has no components of its own.
 */
public class Discord extends Form {
}
