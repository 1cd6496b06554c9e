package tr.com.seldefen.pazarama.contracts


interface BirthdayHelper {
    fun checkBirthday(birthdayString: String): Boolean
}
