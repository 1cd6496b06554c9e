/*
 * Pairs each breed size with an integer index: big is 1, little 0.
 */
package tr.com.seldefen.pazarama.pet.data

enum class PetBreedTypeValues(val index: Int) {
    BIG_BREED(1),
    LITTLE_BREED(0)
}
