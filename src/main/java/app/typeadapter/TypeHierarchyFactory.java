/*
 * Type adapter factory for a base type and all its subtypes. create matches any raw type
 * assignable to baseType and returns a wrapper around the shared adapter that checks each read
 * result. The wrapper lets null through but rejects a value that is not an instance of the
 * requested raw type, reporting the reader's path.
 */
package app.typeadapter;

import java.net.MalformedURLException;
import java.net.UnknownHostException;

import json.JsonContext;
import json.JsonReadException;
import json.TypeAdapter;
import json.TypeAdapterFactory;
import reflect.TypeToken;
import stream.JsonReader;

public final class TypeHierarchyFactory implements TypeAdapterFactory
{
    public final Class<?> baseType;
    public final TypeAdapter<?> typeAdapter;

    public TypeHierarchyFactory(Class<?> baseType, TypeAdapter<?> typeAdapter) {
      this.baseType = baseType;
      this.typeAdapter = typeAdapter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T2> TypeAdapter<T2> create(JsonContext gson, TypeToken<T2> type) {
      final Class<? super T2> rawType = type.rawType;
      if (!baseType.isAssignableFrom(rawType)) {
        return null;
      }

      return (TypeAdapter<T2>) new TypeAdapter<Object>() {
        @Override
        public Object read(JsonReader in)
            throws MalformedURLException, UnknownHostException {
          Object result = typeAdapter.read(in);
          // Example: with baseType Number and a request for Integer, an adapter that reads a Long
          // fails here rather than at a later cast.
          if (result != null && !rawType.isInstance(result)) {
            throw new JsonReadException("Expected a " + rawType.getName()
                + " but was " + result.getClass().getName()
                + "; at path " + in.getPath());
          }
          return result;
        }
      };
    }

    @Override public String toString() {
      return "Factory[typeHierarchy=" + baseType.getName() + ",adapter=" + typeAdapter + "]";
    }
  }
