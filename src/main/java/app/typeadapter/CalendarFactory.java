/*
 * Type adapter factory that returns its single adapter only for the exact raw types Calendar and
 * GregorianCalendar. The types are compared by identity, so other Calendar subclasses get null and
 * are left to other factories.
 */
package app.typeadapter;

import java.util.Calendar;
import java.util.GregorianCalendar;

import json.JsonContext;
import json.TypeAdapter;
import json.TypeAdapterFactory;
import reflect.TypeToken;

public final class CalendarFactory implements TypeAdapterFactory {
    public final Class<?> calendarType = Calendar.class;
    public final Class<?> gregorianType = GregorianCalendar.class;
    public final TypeAdapter<?> typeAdapter;

    public CalendarFactory(CalendarTypeAdapter calendarTypeAdapter) {
      this.typeAdapter = calendarTypeAdapter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(JsonContext gson, TypeToken<T> type) {
      Class<?> exactType = type.rawType;
      // Example: a TypeToken for GregorianCalendar matches, while one for a custom Calendar
      // subclass returns null.
      return exactType == calendarType || exactType == gregorianType
          ? (TypeAdapter<T>) typeAdapter : null;
    }

    @Override public String toString() {
      return "Factory[type=" + calendarType.getName()
          + "+" + gregorianType.getName() + ",adapter=" + typeAdapter + "]";
    }
  }
