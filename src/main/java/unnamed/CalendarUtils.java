package unnamed;

import java.util.Calendar;
import java.util.Date;

public class CalendarUtils {
    /**
     * A null date yields a calendar set to the current time instead of failing.
     */
    public static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        if(date != null){
            calendar.setTime(date);
        }

        return calendar;
    }

    public static int getDayOfMonth(Calendar calendar){
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static int getDayOfWeek(Calendar calendar){
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static Calendar now(){
        return Calendar.getInstance();
    }

    public static int getMonth(Calendar calendar){
        // Zero-based: January is 0, December is 11.
        return calendar.get(Calendar.MONTH);
    }

    public static int getYear(Calendar calendar){
        return calendar.get(Calendar.YEAR);
    }

}
