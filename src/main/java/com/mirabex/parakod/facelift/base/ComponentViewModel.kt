/*
 * Marks view models that a BaseViewModel creates and rewires as parts of a screen.
 */
package com.mirabex.parakod.facelift.base

abstract class ComponentViewModel : BaseViewModel()
