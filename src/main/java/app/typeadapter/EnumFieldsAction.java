/*
 * Privileged action that returns an enum class's constant fields, dropping its other declared
 * fields. It makes the returned fields accessible so their values can be read reflectively.
 */
package app.typeadapter;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.security.PrivilegedAction;
import java.util.ArrayList;

public final class EnumFieldsAction implements PrivilegedAction<Field[]> {
  public final Class<?> enumClass;

  public EnumFieldsAction(Class<?> enumClass) {
    this.enumClass = enumClass;
  }

  @Override
  public Field[] run() {
    Field[] fieldsArray = enumClass.getDeclaredFields();
    ArrayList<Field> fieldArrayList = new ArrayList<Field>(fieldsArray.length);
    for (Field field : fieldsArray) {
      if (field.isEnumConstant()) {
        fieldArrayList.add(field);
      }
    }
    fieldsArray = fieldArrayList.toArray(new Field[0]);
    // Done in one bulk call on the whole array; it throws SecurityException if access is refused.
    AccessibleObject.setAccessible(fieldsArray, true);
    return fieldsArray;
  }
}
