package unnamed

class TimestampCollector(private val owner: Decay) : suspend (Velocity) -> Velocity {

    override suspend fun invoke(timestamp: Velocity): Velocity {
        val startTime = timestamp.value

        val clock = owner.clock
        val before = clock.before(startTime)
        val previousSample = Velocity.subtract(startTime, before.value)

        val remaining = owner.animate(previousSample).value
        val clock2 = owner.clock
        val used = Velocity.subtract(previousSample, remaining)
        val after = clock2.after(used, remaining)

        // Shifts startTime back by what animate left over, less the clock's after correction.
        val total = Velocity.subtract(startTime, Velocity.subtract(remaining, after.value))
        return Velocity(total)
    }
}
