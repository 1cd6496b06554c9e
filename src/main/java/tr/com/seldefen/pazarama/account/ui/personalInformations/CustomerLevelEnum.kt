/*
 * Five customer levels, each holding its integer value from 0 to 4.
 */
package tr.com.seldefen.pazarama.account.ui.personalInformations

enum class CustomerLevelEnum(val level: Int) {
    LEVEL_0(0),
    LEVEL_1(1),
    LEVEL_2(2),
    LEVEL_3(3),
    LEVEL_4(4);
}
