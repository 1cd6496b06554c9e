package tr.com.seldefen.pazarama.lottery.pluxee.viewmodel

import androidx.lifecycle.ViewModel

/**
 * ViewModel of the Pluxee pages, which are web pages: it holds no state of its own.
 */
class PluxeeViewModel : ViewModel()
