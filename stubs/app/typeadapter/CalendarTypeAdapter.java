// Stand-in: Gson TypeAdapters.CALENDAR (anonymous in Gson), for dead app/typeadapter code
package app.typeadapter;

import java.util.Calendar;

public abstract class CalendarTypeAdapter extends json.TypeAdapter<Calendar> {
}
