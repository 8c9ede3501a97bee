// Replacement for the event transport's work queue: runs each task on the submitting thread.
package executor

class TaskExecutor {
    fun submit(task: Runnable) = task.run()
}
