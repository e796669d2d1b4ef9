/*
 * Type adapter factory bound to one class. create hands out the stored adapter only when the
 * requested raw type is that exact class, compared by identity, so subclasses and interfaces get
 * null.
 */
package app.typeadapter;

import json.JsonContext;
import json.TypeAdapter;
import json.TypeAdapterFactory;
import reflect.TypeToken;

public final class ExactTypeFactory implements TypeAdapterFactory {
    public final Class<?> exactType;
    public final TypeAdapter<?> typeAdapter;

    public ExactTypeFactory(Class<?> exactType, TypeAdapter<?> typeAdapter) {
      this.exactType = exactType;
      this.typeAdapter = typeAdapter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(JsonContext gson, TypeToken<T> type) {
      return type.rawType == exactType ? (TypeAdapter<T>) typeAdapter : null;
    }

    @Override public String toString() {
      return "Factory[type=" + exactType.getName() + ",adapter=" + typeAdapter + "]";
    }
  }
