/*
 * Draws one month of a date-picker calendar: a month title, a row of short weekday names and a
 * grid of day numbers. It also turns taps on that grid into day-click callbacks. A caller first
 * passes a parameter map to setParams. That call fixes the month, year, week start and the
 * selected begin and last dates, and derives the first-day offset, month length and week count
 * that onMeasure and onDraw rely on. onDraw paints the title, the weekday names and then drawDays,
 * which circles the selection endpoints, shades the days between them across months and years, and
 * fills the leading and trailing cells with grey numbers from the neighbouring months.
 * onTouchEvent maps a release point to a day through getDayAtPoint and hands it to the registered
 * OnDayClickListener unless past days are disabled.
 */
package com.mirabex.parakod.customComponents.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.format.DateUtils;
import android.text.format.Time;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mirabex.parakod.R;

import java.security.InvalidParameterException;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

class SimpleMonthView extends View {

    /**
     * Keys of the HashMap given to setParams. Every value is read back with an (int) cast, so each
     * must be an Integer. Month values use the 0-based Calendar.MONTH numbering, which
     * getDayAtPoint also checks against the range 0 to 11.
     */
    public static final String VIEW_PARAMS_MONTH = "month";
    public static final String VIEW_PARAMS_YEAR = "year";
    public static final String VIEW_PARAMS_SELECTED_BEGIN_DAY = "selected_begin_day";
    public static final String VIEW_PARAMS_SELECTED_LAST_DAY = "selected_last_day";
    public static final String VIEW_PARAMS_SELECTED_BEGIN_MONTH = "selected_begin_month";
    public static final String VIEW_PARAMS_SELECTED_LAST_MONTH = "selected_last_month";
    public static final String VIEW_PARAMS_SELECTED_BEGIN_YEAR = "selected_begin_year";
    public static final String VIEW_PARAMS_SELECTED_LAST_YEAR = "selected_last_year";
    public static final String VIEW_PARAMS_WEEK_START = "week_start";
    public static final String VIEW_PARAMS_HEIGHT = "height";
    /**
     * Only seeds rowHeight; the constructor always replaces rowHeight with a value derived from
     * the calendar height.
     */
    protected static int DEFAULT_HEIGHT = 32;
    /**
     * These sizes are static, so all instances share them. Each constructor call overwrites them
     * with its own TypedArray values, and drawDays also overwrites selectedDayRadius on every
     * draw.
     */
    protected static int selectedDayRadius = 0;
    protected static int centerYOffset = 1;
    protected static int textSizeDay;
    protected static int minHeight = 10;
    protected static int textSizeDayName;
    protected static int headerMonthHeight;
    protected static int textSizeMonth;
    private final Boolean enablePreviousDay;
    protected int padding = 0;
    protected int month;
    protected int year;
    protected int viewWidth;
    protected boolean hasToday = false;
    protected boolean hasPastDay = false;
    /**
     * -1 marks an unset endpoint. It never equals a drawn day, which starts at 1, and every
     * range-shading branch in drawDays requires both begin and last day to differ from -1.
     */
    protected int selectedBeginDay = -1;
    protected int selectedLastDay = -1;
    protected int selectedBeginMonth = -1;
    protected int selectedLastMonth = -1;
    protected int selectedBeginYear = -1;
    protected int selectedLastYear = -1;
    /**
     * Recomputed by every setParams call; drawDays uses todayDay for the bold today colour only
     * when hasToday is true.
     */
    protected int todayDay = -1;
    /**
     * weekStart and firstDayOfMonth both use Calendar.DAY_OF_WEEK numbering, from 1 for Sunday to
     * 7 for Saturday. getDayOffset compares them directly.
     */
    protected int weekStart = 1;
    protected int daysInWeek = 7;
    /**
     * Placeholder until setParams stores the real month length, which bounds the drawing loop and
     * the week count.
     */
    protected int daysInMonth = 7;
    protected int rowHeight = DEFAULT_HEIGHT;
    protected Paint dayPaint;
    protected Paint selectedDayPaint;
    protected Paint monthPaint;
    protected Paint highlightPaint;
    protected Paint secondaryPaint;
    protected int colorCurrentDay; //Highlight color of today's date
    protected int colorMonthName;
    protected int colorDayName;
    protected int colorNormalDay;
    protected int colorPreviousDay;
    protected int selectedDayTextColor;
    protected int selectedDayBackgroundColor;
    protected Boolean drawRoundRect;
    /**
     * Number of grid rows used by onMeasure for the view height; set by computeWeekCount in
     * setParams and reset to 6 by resetWeekRows.
     */
    private int numWeeks = 6;
    private OnDayClickListener dayClickListener;
    /**
     * Kept so that drawDays can re-read the selected-day background colour while drawing.
     */
    private TypedArray typedArray;
    private Context context;
    private final StringBuilder dateBuilder;
    private final Calendar dayNameCalendar;
    private final Calendar monthCalendar;
    /**
     * Captured once in the constructor; nothing in the class refreshes it later.
     */
    final Time today;
    private String dayNameFont;
    private String monthFont;
    protected Paint dayNamePaint;
    private DateFormatSymbols dateFormatSymbols = new DateFormatSymbols();
    private HashMap dayMap = new HashMap();
    private int firstDayOfMonth = 0;

    /**
     * Every colour and size is read from the TypedArray, with a resource value as fallback when
     * the attribute is missing. These fields must be filled before initPaints runs, because the
     * paints copy them.
     */
    public SimpleMonthView(Context context, TypedArray typedArray) {
        super(context);
        this.context = context;
        this.typedArray = typedArray;
        Resources res = context.getResources();
        dayNameCalendar = Calendar.getInstance(Locale.getDefault());
        monthCalendar = Calendar.getInstance(Locale.getDefault());
        today = new Time(Time.getCurrentTimezone());
        today.setToNow();
        dayNameFont = res.getString(R.string.sans_serif);
        monthFont = res.getString(R.string.sans_serif);
        this.colorCurrentDay = typedArray.getColor(R.styleable.DayPickerView_colorCurrentDay, res.getColor(R.color.normal_day));
        this.colorMonthName = typedArray.getColor(R.styleable.DayPickerView_colorMonthName, res.getColor(R.color.normal_day));
        this.colorDayName = typedArray.getColor(R.styleable.DayPickerView_colorDayName, res.getColor(R.color.normal_day));
        this.colorNormalDay = typedArray.getColor(R.styleable.DayPickerView_colorNormalDay, res.getColor(R.color.normalDayColor));
        this.colorPreviousDay = typedArray.getColor(R.styleable.DayPickerView_colorPreviousDay, res.getColor(R.color.colorPreviousDay));
        this.selectedDayBackgroundColor = typedArray.getColor(R.styleable.DayPickerView_colorSelectedDayBackground, res.getColor(R.color.selected_day_background));
        this.selectedDayTextColor = typedArray.getColor(R.styleable.DayPickerView_colorSelectedDayText, res.getColor(R.color.selected_day_text));
        this.drawRoundRect = typedArray.getBoolean(R.styleable.DayPickerView_drawRoundRect, false);
        this.dateBuilder = new StringBuilder(50);
        SimpleMonthView.textSizeDay = typedArray.getDimensionPixelSize(R.styleable.DayPickerView_textSizeDay, res.getDimensionPixelSize(R.dimen.text_size_day));
        SimpleMonthView.textSizeMonth = typedArray.getDimensionPixelSize(R.styleable.DayPickerView_textSizeMonth, res.getDimensionPixelSize(R.dimen.text_size_month));
        SimpleMonthView.textSizeDayName = typedArray.getDimensionPixelSize(R.styleable.DayPickerView_textSizeDayName, res.getDimensionPixelSize(R.dimen.text_size_day_name));
        SimpleMonthView.headerMonthHeight = typedArray.getDimensionPixelOffset(R.styleable.DayPickerView_headerMonthHeight, res.getDimensionPixelOffset(R.dimen.header_month_height));
        SimpleMonthView.selectedDayRadius = typedArray.getDimensionPixelSize(R.styleable.DayPickerView_selectedDayRadius, res.getDimensionPixelOffset(R.dimen.selected_day_radius));
        // The calendar height minus the month header is split into six rows. For example, a height
        // of 300 and a header of 60 give (300 - 60) / 6 = 40 pixels per row.
        this.rowHeight = (typedArray.getDimensionPixelSize(R.styleable.DayPickerView_calendarHeight, res.getDimensionPixelOffset(R.dimen.calendar_height)) - SimpleMonthView.headerMonthHeight) / 6;
        /* Geçmiş tarihler seçilsin mi */
        this.enablePreviousDay = typedArray.getBoolean(R.styleable.DayPickerView_enablePreviousDay, true);
        // Runs last because the paints read the colours, fonts and text sizes assigned above.
        initPaints();
    }

    /**
     * Draws grey numbers 1, 2, 3… of the next month in the cells after the last day. It acts only
     * when day equals daysInMonth, and x is the centre of that last day's cell. yquot is half a
     * cell width, so each step moves one full cell right.
     */
    public void drawNextMonthNumbers(int day, int x, int y, Canvas canvas, int yquot) {
        if (this.daysInMonth == day) {
            int year = monthCalendar.get(Calendar.YEAR);
            Calendar currentMonth = Calendar.getInstance(Locale.getDefault());
            currentMonth.set(Calendar.MONTH, monthCalendar.get(Calendar.MONTH));
            currentMonth.set(Calendar.DAY_OF_YEAR, monthCalendar.get(Calendar.DAY_OF_YEAR));
            currentMonth.set(Calendar.YEAR, year);
            // monthCalendar sits on day 1 of the shown month, because setParams sets DAY_OF_MONTH
            // to 1. Adding the month length lands on day 1 of the next month.
            currentMonth.add(Calendar.DAY_OF_YEAR, this.daysInMonth);
            int dayOfWeek = currentMonth.get(Calendar.DAY_OF_WEEK);
            int tempX = yquot * 2;
            x += tempX;
            int num = 1;
            // The loop runs 9 - dayOfWeek times. For example, if the next month starts on a
            // Wednesday (DAY_OF_WEEK 4), it draws 1 to 5 in the five cells right of a Tuesday, as
            // in a Monday-first row.
            for (int cnt = dayOfWeek - 2; cnt < 7; cnt++) {
                dayPaint.setColor(getResources().getColor(R.color.pasifButton));
                canvas.drawText(String.format("%d", num), x, y, dayPaint);
                x += tempX;
                num++;
            }
        }
    }

    /**
     * Same cell walk as drawNextMonthNumbers, but for shaded ranges. Each cell's number is drawn
     * first and then covered by the range background rectangle. drawDays later calls
     * drawNextMonthNumbers, which draws the numbers again on top of the shading.
     */
    public void drawNextMonthRanges(int day, int x, int y, Canvas canvas, int yquot) {
        if (this.daysInMonth == day) {
            int year = monthCalendar.get(Calendar.YEAR);
            Calendar currentMonth = Calendar.getInstance(Locale.getDefault());
            currentMonth.set(Calendar.MONTH, monthCalendar.get(Calendar.MONTH));
            currentMonth.set(Calendar.DAY_OF_YEAR, monthCalendar.get(Calendar.DAY_OF_YEAR));
            currentMonth.set(Calendar.YEAR, year);
            currentMonth.add(Calendar.DAY_OF_YEAR, this.daysInMonth);
            int firstDayOfWeek = currentMonth.get(Calendar.DAY_OF_WEEK);
            int num = 1;
            for (int cnt = firstDayOfWeek - 2; cnt < 7; cnt++) {
                dayPaint.setColor(Color.GRAY);
                int tempX = yquot * 2;
                x = tempX + x;
                canvas.drawText(String.format("%d", num), x, y, dayPaint);
                RectF nextRectFirst = new RectF(x - yquot, y - rowHeight / 2 - textSizeDay / 3, x + yquot, y + rowHeight / 2 - textSizeDay / 3);
                Paint secPaint = new Paint();
                secPaint.setColor(getResources().getColor(R.color.calendar_selected_range_bg));
                canvas.drawRect(nextRectFirst, secPaint);
                num++;
            }
        }
    }

    /**
     * Draws the previous month's last day numbers leftwards from day 1, counting down. It acts
     * only on day 1, with x at the centre of day 1's cell.
     */
    public void drawPreviousMonthNumbers(int day, int x, int y, Canvas canvas, int yquot) {
        if (day == 1) {
            int year = monthCalendar.get(Calendar.YEAR);
            Calendar previousMonth = Calendar.getInstance(Locale.getDefault());
            previousMonth.set(Calendar.MONTH, monthCalendar.get(Calendar.MONTH));
            previousMonth.set(Calendar.DAY_OF_YEAR, monthCalendar.get(Calendar.DAY_OF_YEAR));
            previousMonth.set(Calendar.YEAR, year);
            previousMonth.add(Calendar.DAY_OF_YEAR, daysInMonth);
            int firstDayOfWeek = monthCalendar.get(Calendar.DAY_OF_WEEK);
            // The date was moved to day 1 of the next month; going back two months lands on day 1
            // of the previous month. getActualMaximum then yields that month's length, such as 30
            // for a 30-day month.
            previousMonth.add(Calendar.MONTH, -2);
            int maxday = previousMonth.getActualMaximum(Calendar.DAY_OF_MONTH);

            // Sunday (1) is counted as 7, so a month starting on Sunday gets six filler cells, for
            // example 30 down to 25 after a 30-day month.
            if (firstDayOfWeek == 1) {
                firstDayOfWeek = 7;
            }
            int tempX = yquot * 2;
            x -= tempX;
            // Draws firstDayOfWeek - 1 numbers; x moves one cell left before each, starting one
            // cell left of day 1.
            for (int cnt2 = 0; cnt2 < firstDayOfWeek - 1; cnt2++) {
                dayPaint.setColor(getResources().getColor(R.color.pasifButton));
                canvas.drawText(String.format("%d", maxday), x, y, dayPaint);
                x -= tempX;
                maxday--;
            }
        }
    }

    /**
     * Range version of drawPreviousMonthNumbers with the same walk. Each filler number is drawn
     * and then covered by a shading rectangle of one cell width and one row height. drawDays
     * redraws the numbers on top afterwards.
     */
    public void drawPreviousMonthRanges(int day, int x, int y, Canvas canvas, int yquot) {
        if (day == 1) {
            int year = monthCalendar.get(Calendar.YEAR);
            Calendar previousMonth = Calendar.getInstance(Locale.getDefault());
            previousMonth.set(Calendar.MONTH, monthCalendar.get(Calendar.MONTH));
            previousMonth.set(Calendar.DAY_OF_YEAR, monthCalendar.get(Calendar.DAY_OF_YEAR));
            previousMonth.set(Calendar.YEAR, year);
            previousMonth.add(Calendar.DAY_OF_YEAR, daysInMonth);
            int firstDayOfWeek = monthCalendar.get(Calendar.DAY_OF_WEEK);
            previousMonth.add(Calendar.MONTH, -2);
            int maxday = previousMonth.getActualMaximum(Calendar.DAY_OF_MONTH);

            if (firstDayOfWeek == 1) {
                firstDayOfWeek = 7;
            }

            int tempX = yquot * 2;
            x -= tempX;

            for (int cnt2 = 0; cnt2 < firstDayOfWeek - 1; cnt2++) {
                dayPaint.setColor(Color.GRAY);
                canvas.drawText(String.format("%d", maxday), x, y, dayPaint);
                --maxday;
                RectF previousRectFirst;
                previousRectFirst = new RectF(x - yquot, y - rowHeight / 2 - textSizeDay / 3, x + yquot, y + rowHeight / 2 - textSizeDay / 3);
                Paint secPaint = new Paint();
                secPaint.setColor(getResources().getColor(R.color.calendar_selected_range_bg));
                canvas.drawRect(previousRectFirst, secPaint);
                x -= tempX;
            }

        }
    }

    /**
     * Lays out the day numbers row by row and paints selection marks under them. Each later
     * condition may overwrite the day's text colour set by an earlier one, so the order of the
     * blocks decides which colour wins.
     */
    protected void drawDays(Canvas canvas) {
        // Half the width of one of the seven columns. For example, a width of 700 with no padding
        // gives 700 / 14 = 50.
        int yquot = (viewWidth - padding * 2) / (daysInWeek * 2);
        // Text baseline of the first grid row, just below the month header. For example, rowHeight
        // 40, textSizeDay 16 and header 60 give (56 / 2) - 1 + 60 = 87.
        int y = ((rowHeight + textSizeDay) / 2) - centerYOffset + headerMonthHeight;
        int day = 1;
        int x;
        int dayOffset = getDayOffset();
        selectedDayRadius = viewWidth / 2;
        while (day <= daysInMonth) {
            // Centre of the current column. With yquot 50, column 0 is at 50 and column 3 at 350.
            x = (2 * dayOffset + 1) * yquot + padding;

            // Entered only for a day that is the begin or the last endpoint in this view's month
            // and year.
            if ((month == selectedBeginMonth && selectedBeginDay == day && selectedBeginYear == year)
                    || (month == selectedLastMonth && selectedLastDay == day && selectedLastYear == year)) {
                if (((month == selectedBeginMonth && selectedBeginDay == day && selectedBeginYear == year)
                        || (month == selectedLastMonth && selectedLastDay == day && selectedLastYear == year))
                        && selectedBeginDay != -1 && selectedLastDay != -1 && !drawRoundRect
                        && (selectedBeginDay != selectedLastDay || selectedBeginMonth != selectedLastMonth || selectedBeginYear != selectedLastYear)) {
                    // Half cell towards the inside of the range
                    RectF rectFirst;
                    if (month == selectedBeginMonth && selectedBeginDay == day && selectedBeginYear == year) {
                        // Rectangles here span one row height, centred on y - textSizeDay / 3,
                        // which is also the centre of the endpoint circles.
                        rectFirst = new RectF(x, (y - rowHeight / 2 - textSizeDay / 3), (x + yquot), (y + rowHeight / 2 - textSizeDay / 3));
                    } else {
                        rectFirst = new RectF(x, (y - rowHeight / 2 - textSizeDay / 3), (x - yquot), (y + rowHeight / 2 - textSizeDay / 3));
                    }
                    Paint rectFirstColor = new Paint();
                    rectFirstColor.setColor(getResources().getColor(R.color.calendar_selected_range_bg));
                    canvas.drawRect(rectFirst, rectFirstColor);
                    // drawPreviousMonthRanges acts only on day 1. With the begin day not the 1st,
                    // this fires when the last endpoint falls on day 1 of a month other than the
                    // begin month, shading the filler cells before it.
                    if (selectedBeginMonth != selectedLastMonth && selectedBeginDay != 1) {
                        drawPreviousMonthRanges(day, x, y, canvas, yquot);
                    }
                }

                // For a one-day selection both circles land on the same spot. The secondaryPaint
                // circle drawn second covers the highlightPaint circle. For two distinct
                // endpoints, the begin day gets highlightPaint and the last day gets
                // secondaryPaint.
                if (selectedBeginDay == selectedLastDay && selectedBeginMonth == selectedLastMonth && selectedBeginYear == selectedLastYear) {
                    if (selectedBeginDay != -1) {
                        canvas.drawCircle(x, y - textSizeDay / 3, rowHeight / 2, highlightPaint);
                    }
                    if (selectedLastDay != -1) {
                        // Only the fallback differs from the reset done after each day is drawn.
                        // When the attribute is unset, the one-day text colour used below comes
                        // from the selected_day_text resource.
                        selectedDayBackgroundColor = typedArray.getColor(R.styleable.DayPickerView_colorSelectedDayBackground,
                                ContextCompat.getColor(context, R.color.selected_day_text));
                        canvas.drawCircle(x, y - textSizeDay / 3, rowHeight / 2, secondaryPaint);
                    }
                } else {
                    if (month == selectedBeginMonth && selectedBeginDay == day && selectedBeginYear == year) {
                        canvas.drawCircle(x, y - textSizeDay / 3, rowHeight / 2, highlightPaint);
                    } else {
                        canvas.drawCircle(x, y - textSizeDay / 3, rowHeight / 2, secondaryPaint);
                    }
                }

            }

            // The typeface is set on every pass because dayPaint is shared across days, and a bold
            // today would otherwise carry over.
            if (hasToday && todayDay == day) { //today yazan yerde bugünün günü
                dayPaint.setColor(colorCurrentDay); //todayNumberColor
                dayPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else { //günlerin yazı rengi
                dayPaint.setColor(colorNormalDay);
                dayPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            // Endpoint days take the selected text colour, replacing the today or normal colour
            // chosen above.
            if ((month == selectedBeginMonth && selectedBeginDay == day && selectedBeginYear == year)
                    || (month == selectedLastMonth && selectedLastDay == day && selectedLastYear == year)) {
                dayPaint.setColor(selectedDayTextColor);//Seçili günleri renk
            }

            // A single selected day
            if (selectedBeginDay != -1 && selectedLastDay != -1
                    && selectedBeginYear == selectedLastYear && selectedBeginMonth == selectedLastMonth
                    && selectedBeginDay == selectedLastDay && day == selectedBeginDay
                    && month == selectedBeginMonth && year == selectedBeginYear) {
                // Uses selectedDayBackgroundColor as it stands at this point, which the single-day
                // branch above may have re-read.
                dayPaint.setColor(selectedDayBackgroundColor);
            }

            // Same-year ranges. Within one month, the days strictly between the endpoints are
            // shaded, in either order. Across months, the days after the earlier endpoint in its
            // month and the days before the later endpoint in its month are shaded. Endpoints
            // themselves are excluded; they get the half cells drawn above.
            if (selectedBeginDay != -1 && selectedLastDay != -1
                    && selectedBeginYear == selectedLastYear && year == selectedLastYear) {
                if (((month == selectedBeginMonth && selectedLastMonth == selectedBeginMonth)
                        && ((selectedBeginDay < selectedLastDay && day > selectedBeginDay && day < selectedLastDay)
                        || (selectedBeginDay > selectedLastDay && day < selectedBeginDay && day > selectedLastDay)))
                        || ((selectedBeginMonth < selectedLastMonth && month == selectedBeginMonth && day > selectedBeginDay)
                        || (selectedBeginMonth < selectedLastMonth && month == selectedLastMonth && day < selectedLastDay)
                        || (selectedBeginMonth > selectedLastMonth && month == selectedBeginMonth && day < selectedBeginDay)
                        || (selectedBeginMonth > selectedLastMonth && month == selectedLastMonth && day > selectedLastDay))) {

                    //Selected Calendar Range
                    RectF rectFirst = new RectF(x - yquot, (y - rowHeight / 2 - textSizeDay / 3), (x + yquot), (y + rowHeight / 2 - textSizeDay / 3));
                    Paint rectFirstColor = new Paint();
                    rectFirstColor.setColor(getResources().getColor(R.color.calendar_selected_range_bg));
                    canvas.drawRect(rectFirst, rectFirstColor);
                    dayPaint.setColor(selectedDayBackgroundColor);

                    // These calls do work only when this day is the 1st or the last of the month,
                    // extending the shading into that row's filler cells.
                    drawPreviousMonthRanges(day, x, y, canvas, yquot);
                    drawNextMonthRanges(day, x, y, canvas, yquot);
                }
            }

            // Ranges spanning years: only the endpoint months are handled here. The shaded days
            // lie after the earlier endpoint, or before the later one, depending on which year is
            // smaller.
            if (selectedBeginDay != -1 && selectedLastDay != -1
                    && selectedBeginYear != selectedLastYear) {

                if (((selectedBeginYear == year && month == selectedBeginMonth)
                        || (selectedLastYear == year && month == selectedLastMonth))
                        && ((selectedBeginYear < selectedLastYear && year == selectedBeginYear && month == selectedBeginMonth && day > selectedBeginDay)
                        || (selectedBeginYear < selectedLastYear && year == selectedLastYear && month == selectedLastMonth && day < selectedLastDay)
                        || (selectedBeginYear > selectedLastYear && year == selectedBeginYear && month == selectedBeginMonth && day < selectedBeginDay)
                        || (selectedBeginYear > selectedLastYear && year == selectedLastYear && month == selectedLastMonth && day > selectedLastDay))) {
                    RectF rectFirst = new RectF(x - yquot, (y - rowHeight / 2 - textSizeDay / 3), (x + yquot), (y + rowHeight / 2 - textSizeDay / 3));
                    Paint rectFirstColor = new Paint();
                    rectFirstColor.setColor(getResources().getColor(R.color.calendar_selected_range_bg));
                    canvas.drawRect(rectFirst, rectFirstColor);
                    dayPaint.setColor(selectedDayBackgroundColor);

                    drawPreviousMonthRanges(day, x, y, canvas, yquot);
                    drawNextMonthRanges(day, x, y, canvas, yquot);
                }
            }

            // Same year: every day of a month lying strictly between the two endpoint months is
            // shaded, whichever endpoint comes first.
            if (selectedBeginDay != -1 && selectedLastDay != -1 && selectedBeginYear == selectedLastYear && year == selectedBeginYear &&
                    (((month > selectedBeginMonth && month < selectedLastMonth) && selectedBeginMonth < selectedLastMonth)
                            || (month < selectedBeginMonth && month > selectedLastMonth && selectedBeginMonth > selectedLastMonth))) {
                RectF rectFirst = new RectF(x - yquot, (y - rowHeight / 2 - textSizeDay / 3), (x + yquot), (y + rowHeight / 2 - textSizeDay / 3));
                Paint rectFirstColor = new Paint();
                rectFirstColor.setColor(getResources().getColor(R.color.calendar_selected_range_bg));
                canvas.drawRect(rectFirst, rectFirstColor);
                dayPaint.setColor(selectedDayBackgroundColor);

                drawPreviousMonthRanges(day, x, y, canvas, yquot);
                drawNextMonthRanges(day, x, y, canvas, yquot);
            }

            // Ranges spanning years: whole months after the begin month in its year, whole months
            // before the last month in its year, and every month of any year strictly between the
            // two, shown for a begin year earlier than the last year and mirrored otherwise.
            if (selectedBeginDay != -1 && selectedLastDay != -1
                    && selectedBeginYear != selectedLastYear) {
                if (((selectedBeginYear < selectedLastYear && month > selectedBeginMonth && year == selectedBeginYear)
                        || (selectedBeginYear < selectedLastYear && month < selectedLastMonth && year == selectedLastYear))
                        || ((selectedBeginYear > selectedLastYear && month < selectedBeginMonth && year == selectedBeginYear)
                        || (selectedBeginYear > selectedLastYear && month > selectedLastMonth && year == selectedLastYear))
                        || (year > Math.min(selectedBeginYear, selectedLastYear) && year < Math.max(selectedBeginYear, selectedLastYear))) {
                    RectF rectFirst = new RectF(x - yquot, (y - rowHeight / 2 - textSizeDay / 3), (x + yquot), (y + rowHeight / 2 - textSizeDay / 3));
                    Paint rectFirstColor = new Paint();
                    rectFirstColor.setColor(getResources().getColor(R.color.calendar_selected_range_bg));
                    canvas.drawRect(rectFirst, rectFirstColor);
                    dayPaint.setColor(selectedDayBackgroundColor);

                    drawPreviousMonthRanges(day, x, y, canvas, yquot);
                    drawNextMonthRanges(day, x, y, canvas, yquot);
                }
            }

            // Applied last so that, when past days are disabled, the past-day colour overrides
            // selection and today colours. The month and year guard limits it to today's own
            // month.
            if (!this.enablePreviousDay && isBeforeToday(day, today) && today.month == month && today.year == year) {
                dayPaint.setColor(colorPreviousDay); //Bugünden önceki tarihlerin rengi
            }
            canvas.drawText(String.format("%d", day), x, y, dayPaint);
            // Restores the colour after the day is drawn, so a re-read done for a single-day
            // selection does not leak into later days.
            selectedDayBackgroundColor = typedArray.getColor(R.styleable.DayPickerView_colorSelectedDayBackground,
                    ContextCompat.getColor(context, R.color.selected_day_background));
            // Both calls act only on day 1 and the last day. They come after the range blocks so
            // the grey filler numbers sit on top of any filler shading.
            drawPreviousMonthNumbers(day, x, y, canvas, yquot);
            drawNextMonthNumbers(day, x, y, canvas, yquot);
            dayOffset++;

            // After the seventh column the next day starts a new row one rowHeight lower, in
            // column 0.
            if (dayOffset == daysInWeek) {
                dayOffset = 0;
                y += rowHeight;
            }
            day++;
        }
    }

    /**
     * Builds the paints once per view. dayPaint gets no colour or typeface here because drawDays
     * sets both before drawing each number.
     */
    protected void initPaints() {
        monthPaint = new Paint();
        monthPaint.setFakeBoldText(true);
        monthPaint.setAntiAlias(true);
        monthPaint.setTextSize(SimpleMonthView.textSizeMonth);
        monthPaint.setTypeface(Typeface.create(monthFont, Typeface.BOLD));
        monthPaint.setColor(colorMonthName); //AY adı yazan yerin rengi
        monthPaint.setTextAlign(Align.CENTER);
        monthPaint.setStyle(Style.FILL);
        selectedDayPaint = new Paint();
        selectedDayPaint.setFakeBoldText(true);
        selectedDayPaint.setAntiAlias(true);
        selectedDayPaint.setColor(selectedDayTextColor); //Seçili günün yazı rengi
        selectedDayPaint.setTextAlign(Align.CENTER);
        selectedDayPaint.setStyle(Style.FILL);
        highlightPaint = new Paint();
        highlightPaint.setFakeBoldText(true);
        highlightPaint.setAntiAlias(true);
        // The endpoint circle colours come from fixed colour resources, not from the TypedArray
        // attributes.
        highlightPaint.setColor(getResources().getColor(R.color.wallet_ys_pink)); //Seçili günün arka plan rengi
        highlightPaint.setTextAlign(Align.CENTER);
        highlightPaint.setStyle(Style.FILL);
        highlightPaint.setAlpha(255);
        secondaryPaint = new Paint();
        secondaryPaint.setFakeBoldText(true);
        secondaryPaint.setAntiAlias(true);
        secondaryPaint.setColor(getResources().getColor(R.color.calendar_second_point)); //Seçili günün arka plan rengi
        secondaryPaint.setTextAlign(Align.CENTER);
        secondaryPaint.setStyle(Style.FILL);
        secondaryPaint.setAlpha(255);
        dayNamePaint = new Paint();
        dayNamePaint.setAntiAlias(true);
        dayNamePaint.setTextSize(SimpleMonthView.textSizeDayName);
        dayNamePaint.setColor(colorDayName); //Pztsi çrşncsi yazı rengi
        dayNamePaint.setTypeface(Typeface.create(dayNameFont, Typeface.NORMAL));
        dayNamePaint.setStyle(Style.FILL);
        dayNamePaint.setTextAlign(Align.CENTER);
        dayNamePaint.setFakeBoldText(true);
        dayPaint = new Paint();
        dayPaint.setAntiAlias(true);
        dayPaint.setTextSize(SimpleMonthView.textSizeDay);
        dayPaint.setStyle(Style.FILL);
        dayPaint.setTextAlign(Align.CENTER);
        dayPaint.setFakeBoldText(false);
    }

    /**
     * Sets six rows and asks for a new layout, so onMeasure reports the full six-row height until
     * setParams computes the real count again.
     */
    public void resetWeekRows() {
        this.numWeeks = 6;
        requestLayout();
    }

    /**
     * The order matters only for overlap: the title and weekday names lie in the header band, and
     * the grid starts at headerMonthHeight.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        drawMonthName(canvas);
        drawDayNames(canvas);
        drawDays(canvas);
    }

    /**
     * Draws the month and year title centred, with its first letter upper-cased after the whole
     * title is lower-cased.
     */
    private void drawMonthName(Canvas canvas) {
        // monthPaint is centre-aligned, so x is the midpoint. For example, width 700 with padding
        // 0 gives 350.
        int x = (viewWidth + padding * 2) / 2;
        // For example, header 60, day-name size 12 and month size 18 give (48 / 2) + 6 = 30.
        int y = (headerMonthHeight - textSizeDayName) / 2 + (textSizeMonth / 3);
        StringBuilder monthOfYearRightFormat = new StringBuilder(getMonthTitle().toLowerCase());
        char c = monthOfYearRightFormat.charAt(0);
        monthOfYearRightFormat.setCharAt(0, Character.toUpperCase(c));
        canvas.drawText(monthOfYearRightFormat.toString(), x, y, monthPaint);
    }

    /**
     * Draws one short weekday name per column in the lower part of the header, starting from
     * weekStart.
     */
    private void drawDayNames(Canvas canvas) {
        // Baseline half a name height above the header bottom. For example, 60 - 12 / 2 = 54, just
        // above the first grid row.
        int y = headerMonthHeight - textSizeDayName / 2;
        int dayWidthHalf = (viewWidth - padding * 2) / (daysInWeek * 2);

        for (int i = 0; i < daysInWeek; i++) {

            // For example, weekStart 2 gives 2, 3, 4, 5 and 6 for the first five columns.
            int calendarDay = (weekStart + i) % daysInWeek;
            int x = (2 * i + 1) * dayWidthHalf + padding;
            dayNameCalendar.set(Calendar.DAY_OF_WEEK, calendarDay);
            // getShortWeekdays is indexed by Calendar.DAY_OF_WEEK values. The index is read back
            // from the calendar, so it comes from get() and not from the raw modulo result.
            canvas.drawText(dateFormatSymbols.getShortWeekdays()[dayNameCalendar.get(Calendar.DAY_OF_WEEK)].toUpperCase(Locale.getDefault()), x, y, dayNamePaint);
        }
    }

    /**
     * Takes the width from the spec and ignores the height spec. For example, 40 * 5 + 60 = 260
     * pixels for a five-week month.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rowHeight * this.numWeeks + headerMonthHeight);
    }

    /**
     * viewWidth feeds all column calculations; until the first size change it is 0.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        viewWidth = w;
    }

    /**
     * Calls the listener only if one is set. The outer test drops a day only when it is in this
     * view's month, its year is after today's and its day number exceeds today.yearDay. With
     * enablePreviousDay false, days before today in today's month and year are also dropped.
     */
    private void dispatchDayClick(SimpleMonthAdapter.CalendarDay day) {
        if (month != day.month || !(day.day > today.yearDay && day.year > today.year)) {
            if (this.dayClickListener != null) {
                // Past days of the current month are ignored when they are disabled
                if (this.enablePreviousDay || !(day.month == today.month && day.year == today.year && day.day < today.monthDay)) {
                    this.dayClickListener.onDayClick(this, day);
                }
            }
        }
    }

    /**
     * Rounds (offset + days) / 7 up. For example, an offset of 5 and 31 days give 36 cells, so 5 +
     * 1 = 6 weeks.
     */
    private int computeWeekCount() {
        return (getDayOffset() + daysInMonth) / daysInWeek + ((((getDayOffset() + daysInMonth) % daysInWeek) > 0) ? 1 : 0);
    }

    /**
     * Converts a touch point to a date in this view's month, or null when it falls outside the
     * padded width or outside the month's days.
     */
    public SimpleMonthAdapter.CalendarDay getDayAtPoint(float x, float y) {
        if (x >= padding && x <= this.viewWidth - padding) {
            // Taps above the grid give a negative row, which always yields a day below 1 and
            // therefore null.
            int row = (int) Math.floor((y - SimpleMonthView.headerMonthHeight) / rowHeight);
            // For example, width 700, padding 0 and x 360 give column 3. With header 60, rowHeight
            // 40 and y 150, the row is floor(90 / 40) = 2. With offset 2 this gives 3 - 2 + 1 + 14
            // = 16.
            int day = (int) ((x - padding) * daysInWeek / (viewWidth - padding - padding)) - getDayOffset() + 1 + row * daysInWeek;
            if (month > 11 || month < 0 || CalendarUtils.getDaysInMonth(month, year) < day || day < 1) {
                return null;
            } else {
                return new SimpleMonthAdapter.CalendarDay(year, month, day);
            }
        } else {
            return null;
        }
    }

    /**
     * Number of empty cells before day 1. For example, weekStart 2 (Monday) and a month starting
     * Sunday (1) give 1 + 7 - 2 = 6; starting Wednesday (4) gives 2.
     */
    private int getDayOffset() {
        return firstDayOfMonth < weekStart ? (firstDayOfMonth + daysInWeek) - weekStart : firstDayOfMonth - weekStart;
    }

    /**
     * Time.month is 0-based like the view's month, so the two compare directly.
     */
    private boolean isToday(int day, Time today) {
        return year == today.year && month == today.month && day == today.monthDay;
    }

    /**
     * Formats monthCalendar's instant as month and year without a day number, in the context's
     * locale.
     */
    private String getMonthTitle() {
        dateBuilder.setLength(0);
        long millis = monthCalendar.getTimeInMillis();
        return DateUtils.formatDateRange(getContext(), millis, millis, DateUtils.FORMAT_SHOW_YEAR
                | DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_SHOW_DATE);
    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        this.dayClickListener = listener;
    }

    /**
     * Returns true for every event so the view keeps receiving the gesture; otherwise the release
     * would not arrive.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Action value 1 is MotionEvent.ACTION_UP, so a day is picked on release only.
            case 1:
                SimpleMonthAdapter.CalendarDay day = getDayAtPoint(event.getX(), event.getY());
                if (day != null) {
                    dispatchDayClick(day);
                }
                break;
        }
        return true;
    }

    /**
     * Used with extra month and year guards in drawDays; in setParams only its result for the
     * month's last day is kept.
     */
    private boolean isBeforeToday(int day, Time today) {
        return year < today.year || (year == today.year && month < today.month) || (month == today.month && day < today.monthDay);
    }

    /**
     * Applies a new month and selection to the view and recomputes the derived layout values. The
     * caller needs a new layout for a changed numWeeks, since this method does not request one.
     */
    public void setParams(HashMap params) {

        // The exception is raised only when both keys are absent. Both values are unboxed further
        // down, so a missing one fails there with a NullPointerException.
        if (!params.containsKey(SimpleMonthView.VIEW_PARAMS_MONTH) && !params.containsKey(SimpleMonthView.VIEW_PARAMS_YEAR)) {
            throw new InvalidParameterException("You must specify month and year for this view");
        } else {
            // The map stays retrievable through getTag().
            setTag(params);

            // A supplied height replaces rowHeight, clamped to at least minHeight. For example, 6
            // becomes 10.
            if(params.containsKey(SimpleMonthView.VIEW_PARAMS_HEIGHT)) {
                rowHeight = rowHeight= (int)params.get(SimpleMonthView.VIEW_PARAMS_HEIGHT);
                if (rowHeight < SimpleMonthView.minHeight) {
                    rowHeight = SimpleMonthView.minHeight;
                }
            }

            // Absent selection keys leave the earlier values in place, so a later call without
            // them keeps the previous selection.
            if (params.containsKey(SimpleMonthView.VIEW_PARAMS_SELECTED_BEGIN_DAY)) {
                selectedBeginDay = (int) params.get(SimpleMonthView.VIEW_PARAMS_SELECTED_BEGIN_DAY);
            }

            if (params.containsKey(SimpleMonthView.VIEW_PARAMS_SELECTED_LAST_DAY)) {
                selectedLastDay = (int) params.get(SimpleMonthView.VIEW_PARAMS_SELECTED_LAST_DAY);
            }

            if (params.containsKey(SimpleMonthView.VIEW_PARAMS_SELECTED_BEGIN_MONTH)) {
                selectedBeginMonth = (int) params.get(SimpleMonthView.VIEW_PARAMS_SELECTED_BEGIN_MONTH);
            }

            if (params.containsKey(SimpleMonthView.VIEW_PARAMS_SELECTED_LAST_MONTH)) {
                selectedLastMonth = (int) params.get(SimpleMonthView.VIEW_PARAMS_SELECTED_LAST_MONTH);
            }

            if (params.containsKey(SimpleMonthView.VIEW_PARAMS_SELECTED_BEGIN_YEAR)) {
                selectedBeginYear = (int) params.get(SimpleMonthView.VIEW_PARAMS_SELECTED_BEGIN_YEAR);
            }

            if (params.containsKey(SimpleMonthView.VIEW_PARAMS_SELECTED_LAST_YEAR)) {
                selectedLastYear = (int) params.get(SimpleMonthView.VIEW_PARAMS_SELECTED_LAST_YEAR);
            }

            month = (int) params.get(SimpleMonthView.VIEW_PARAMS_MONTH);
            year = (int) params.get(SimpleMonthView.VIEW_PARAMS_YEAR);

            // Reset before the scan below so a month without today does not keep an earlier today
            // mark.
            hasToday = false;
            todayDay = -1;

            // The numeric fields are Calendar.MONTH, DAY_OF_MONTH and DAY_OF_WEEK. The calendar is
            // moved to day 1, whose weekday becomes firstDayOfMonth.
            monthCalendar.set(2, month);
            monthCalendar.set(Calendar.YEAR, year);
            monthCalendar.set(5, 1);
            firstDayOfMonth = monthCalendar.get(7);
            // Without the key, the week start follows the first day of week of the default-locale
            // calendar.
            if (params.containsKey(SimpleMonthView.VIEW_PARAMS_WEEK_START)) {
                weekStart = (int) params.get(SimpleMonthView.VIEW_PARAMS_WEEK_START);
            } else {
                weekStart = monthCalendar.getFirstDayOfWeek();
            }

            daysInMonth = CalendarUtils.getDaysInMonth(month, year);

            // Scans every day to find today in this month. hasPastDay is overwritten on each pass
            // and ends with the result for the last day.
            for (int i = 0; i < daysInMonth; i++) {
                int day = i + 1;
                if (isToday(day, today)) {
                    hasToday = true;
                    todayDay = day;
                }

                hasPastDay = isBeforeToday(day, today);
            }

            // Must run after firstDayOfMonth, weekStart and daysInMonth are set, because it
            // depends on all three.
            this.numWeeks = computeWeekCount();
        }
    }

    /**
     * Receives the view and the tapped date after dispatchDayClick's filters pass.
     */
    public interface OnDayClickListener {

        void onDayClick(SimpleMonthView view, SimpleMonthAdapter.CalendarDay day);
    }
}
