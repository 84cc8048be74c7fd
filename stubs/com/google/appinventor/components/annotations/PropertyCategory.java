// Stand-in for the component framework's PropertyCategory, the designer group a property is shown
// in. Only the groups this project uses.
package com.google.appinventor.components.annotations;

public enum PropertyCategory {
  APPEARANCE,
  BEHAVIOR
}
