/*
 * Type adapter factory that serves one adapter for two classes. create returns it when the
 * requested raw type is identical to either firstType or secondType and null otherwise, so
 * subtypes of either are not matched.
 */
package app.typeadapter;

import json.JsonContext;
import json.TypeAdapter;
import json.TypeAdapterFactory;
import reflect.TypeToken;

public final class TwoTypeFactory implements TypeAdapterFactory {
    public final Class<?> secondType;
    public final Class<?> firstType;
    public final TypeAdapter<?> typeAdapter;

    public TwoTypeFactory(Class<?> firstType, Class<?> secondType, TypeAdapter<?> typeAdapter) {
      this.firstType = firstType;
      this.secondType = secondType;
      this.typeAdapter = typeAdapter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(JsonContext gson, TypeToken<T> type) {
      Class<?> exactType = type.rawType;
      // Example: with Calendar and GregorianCalendar, a request for GregorianCalendar matches but
      // a request for a subclass of it does not.
      return exactType == firstType || exactType == secondType
          ? (TypeAdapter<T>) typeAdapter : null;
    }

    @Override public String toString() {
      return "Factory[type=" + secondType.getName()
          + "+" + firstType.getName() + ",adapter=" + typeAdapter + "]";
    }
  }
