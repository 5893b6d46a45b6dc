package unnamed

class TimestampCollector(private val owner: Decay) : suspend (Timestamp) -> Timestamp {

    override suspend fun invoke(timestamp: Timestamp): Timestamp {
        val startTime = timestamp.value

        val clock = owner.clock
        val before = clock.before(startTime)
        val previousSample = Timestamp.subtract(startTime, before.value)

        val remaining = owner.animate(previousSample).value
        val clock2 = owner.clock
        val used = Timestamp.subtract(previousSample, remaining)
        val after = clock2.after(used, remaining)

        // Shifts startTime back by what animate left over, less the clock's after correction.
        val total = Timestamp.subtract(startTime, Timestamp.subtract(remaining, after.value))
        return Timestamp(total)
    }
}
