package com.evsatix.auction.compose.ui.saleCar
