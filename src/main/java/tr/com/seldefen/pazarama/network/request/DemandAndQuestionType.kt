/*
 * A two-way choice between the user's demands and the user's questions.
 */
package tr.com.seldefen.pazarama.network.request

enum class DemandAndQuestionType {
    MY_DEMANDS,
    MY_QUESTIONS
}
