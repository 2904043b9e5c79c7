package com.facebook.internal;

import com.garviro.bengali.calendar2020.Activity.MainActivity;
import com.garviro.bengali.calendar2020.Models.CalendarModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Static helpers: the calendar rows MainActivity loaded, and running a task on an executor.
 */
public final class x_2 {
    public static ArrayList<CalendarModel> l() {
        return MainActivity.alist;
    }

    public static List<CalendarModel> a() {
        return MainActivity.alist;
    }

    public static void e(Callable<?> task, Executor executor) {
        executor.execute(() -> {
            try {
                task.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
