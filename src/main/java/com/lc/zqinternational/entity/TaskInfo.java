package com.lc.zqinternational.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's tasks: the points or growth value so far (value), the period it counts in, and
 * each task with what it gives (value) and its state ("1" done).
 */
public class TaskInfo extends BaseModel {
    public ResultBean result;

    public static class ResultBean {
        public String value;
        public String avatar;
        public String start_time;
        public String end_time;
        public List<Task> tasks = new ArrayList<>();

        /** The task of the given key, or an empty one. */
        public Task task(String key) {
            for (Task task : tasks) {
                if (key.equals(task.key)) {
                    return task;
                }
            }
            return new Task();
        }
    }

    public static class Task {
        public String key;
        public String value;
        public String state;

        public boolean isDone() {
            return "1".equals(state);
        }
    }
}
