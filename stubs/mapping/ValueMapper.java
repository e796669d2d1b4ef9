// Stand-in: com.google.firebase.database.core.utilities.encoding.CustomClassMapper (client not served):
// maps a database value onto a class, a Map through the bean's setters or public fields
package mapping;

import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;

import database.DatabaseException;

public final class ValueMapper {

    public static <T> T convert(Object value, Class<T> type) {
        return (T) deserialize(value, type);
    }

    private static Object deserialize(Object value, Class<?> type) {
        if (value == null) {
            return null;
        }
        if (value instanceof Number && (type.isPrimitive() || Number.class.isAssignableFrom(type))) {
            Number n = (Number) value;
            switch (type.getSimpleName()) {
                // A long outside int range is cut down by intValue here, where Firebase's mapper
                // throws that the value is out of 32-bit integer range.
                case "int": case "Integer": return n.intValue();
                case "long": case "Long": return n.longValue();
                case "double": case "Double": return n.doubleValue();
                case "float": case "Float": return n.floatValue();
            }
        }
        if (type == boolean.class && value instanceof Boolean) {
            return value;
        }
        if (value instanceof Map && !type.isInstance(value)) {
            return toBean((Map<?, ?>) value, type);
        }
        // Lists and maps come back as they are with their elements unconverted, and a String never
        // becomes an enum, while Firebase's mapper converts both to the generic element type or
        // enum type of the target.
        if (type.isInstance(value)) {
            return value;
        }
        throw new DatabaseException("Failed to convert value of type " + value.getClass().getName() + " to " + type.getName());
    }

    private static Object toBean(Map<?, ?> map, Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                String property = String.valueOf(entry.getKey());
                Method setter = setter(type, property);
                Field field = setter == null ? field(type, property) : null;
                if (setter != null) {
                    setter.invoke(bean, deserialize(entry.getValue(), setter.getParameterTypes()[0]));
                } else if (field != null) {
                    field.set(bean, deserialize(entry.getValue(), field.getType()));
                } else {
                    Log.w("ClassMapper", "No setter/field for " + property + " found on class " + type.getName());
                }
            }
            return bean;
        } catch (NoSuchMethodException e) {
            throw new DatabaseException("Class " + type.getName() + " does not define a no-argument constructor.");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static Method setter(Class<?> type, String property) {
        for (Method method : type.getMethods()) {
            if (method.getName().startsWith("set") && method.getParameterCount() == 1 && property.equals(serializedName(method.getName().substring(3)))) {
                return method;
            }
        }
        return null;
    }

    private static Field field(Class<?> type, String property) {
        for (Field field : type.getFields()) {
            if (field.getName().equals(property) && !Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                return field;
            }
        }
        return null;
    }

    // "VideoURL" -> "videoURL", "URL" -> "url": the first word or upper-case prefix in lower case
    private static String serializedName(String name) {
        char[] chars = name.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }
}
