package task;

/** Told when a task starts and handed the result of a settings fetch. */
public interface ResultHandler {
    void onStarted();

    Object handleSettingsResult(TaskResult result);
}
