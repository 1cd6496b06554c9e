/*
 * Pairs each pet type with an integer index: cat is 0, dog 1.
 */
package tr.com.seldefen.pazarama.pet.data

enum class PetTypeValues(val index: Int) {
    CAT(0),
    DOG(1)
}
