package io.codevo.isbank.sealmfa

/** One step of the library's start-up, run once its parameters are set. */
abstract class StageHandler<P : StageParameters> {

    abstract fun run()

    abstract fun setParameters(parameters: P): StageHandler<P>
}
