// Stand-in for the component framework's ReplForm, the form the live-testing companion runs screens
// in. The packaged app never uses it; this project only tests `form instanceof ReplForm`.
package com.google.appinventor.components.runtime;

public class ReplForm extends Form {
}
